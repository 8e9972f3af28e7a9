/*
 * Stores the three references of approval_person_organization: person_organization (a0),
 * authorized_approval (a1) and role (a2). Each setter passes the old value to set_instance, and
 * setAll and getAll move the three references through slots 0 to 2 of part 0. changeReferences
 * checks all three independently, so the same instance held in two slots is redirected in both.
 * Only role has a public descriptor accessor.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for approval_person_organization: person_organization (a person_and_organization
 * or organization), authorized_approval and role.
 */
public class CApproval_person_organization extends CEntity implements EApproval_person_organization {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a0$;
	/**
	 * Any instance can be stored here, because the setter takes EEntity and this class does not
	 * narrow it to the two listed types.
	 */
	protected Object a0;
	protected static final CExplicit_attribute a1$;
	protected Object a1;
	protected static final CExplicit_attribute a2$;
	protected Object a2;

	static {
		definition = initEntityDefinition(CApproval_person_organization.class, STechnical_data_packaging.ss);
		a0$ = initExplicitAttribute(definition, 0);
		a1$ = initExplicitAttribute(definition, 1);
		a2$ = initExplicitAttribute(definition, 2);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// These are three separate ifs, not an else chain, so every matching slot is redirected.
		if (a0 == from) a0 = to;
		if (a1 == from) a1 = to;
		if (a2 == from) a2 = to;
	}

	/* person_organization */
	public void setPerson_organization(EApproval_person_organization type, EEntity value) throws SdaiException {
		a0 = set_instance(a0, value);
	}

	/* authorized_approval */
	public void setAuthorized_approval(EApproval_person_organization type, EApproval value) throws SdaiException {
		a1 = set_instance(a1, value);
	}

	/* role */
	public void setRole(EApproval_person_organization type, EApproval_role value) throws SdaiException {
		a2 = set_instance(a2, value);
	}

	public static EAttribute attributeRole(EApproval_person_organization type) throws SdaiException {
		return a2$;
	}

	/**
	 * Parts in sorted entity-name order: [0] approval_person_organization.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		// Null releases each reference through unset_instance with its previous value.
		if (values == null) {
			a0 = unset_instance(a0);
			a1 = unset_instance(a1);
			a2 = unset_instance(a2);
			return;
		}
		// The slot indices 0, 1 and 2 match the descriptor positions and the order used in getAll.
		a0 = values.entityValues[0].getInstance(0, this, a0$);
		a1 = values.entityValues[0].getInstance(1, this, a1$);
		a2 = values.entityValues[0].getInstance(2, this, a2$);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[0].setInstance(0, a0);
		values.entityValues[0].setInstance(1, a1);
		values.entityValues[0].setInstance(2, a2);
	}
}
