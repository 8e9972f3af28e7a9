/*
 * Stores an approval's status, a reference to an approval_status (a0), and its level string (a1),
 * and copies both through slots 0 and 1 of part 0. Only level has a public descriptor accessor.
 * changeReferences redirects the status reference.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for approval: status (an approval_status reference, a0) and level (a1).
 */
public class CApproval extends CEntity implements EApproval {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a0$;
	protected Object a0;
	protected static final CExplicit_attribute a1$;
	protected String a1;

	static {
		definition = initEntityDefinition(CApproval.class, STechnical_data_packaging.ss);
		a0$ = initExplicitAttribute(definition, 0);
		a1$ = initExplicitAttribute(definition, 1);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// This is an identity check; a1 is a String, so only a0 needs it.
		if (a0 == from) a0 = to;
	}

	/* status */
	public void setStatus(EApproval type, EApproval_status value) throws SdaiException {
		// The old reference is passed to set_instance along with the new value.
		a0 = set_instance(a0, value);
	}

	/* level */
	public void setLevel(EApproval type, String value) throws SdaiException {
		a1 = set_string(value);
	}

	public static EAttribute attributeLevel(EApproval type) throws SdaiException {
		return a1$;
	}

	/**
	 * Parts in sorted entity-name order: [0] approval.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		// Null releases the status through unset_instance and drops the level string.
		if (values == null) {
			a0 = unset_instance(a0);
			a1 = null;
			return;
		}
		a0 = values.entityValues[0].getInstance(0, this, a0$);
		// The slot order (status 0, level 1) matches the descriptor positions in the static block
		// and the writes in getAll.
		a1 = values.entityValues[0].getString(1);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[0].setInstance(0, a0);
		values.entityValues[0].setString(1, a1);
	}
}
