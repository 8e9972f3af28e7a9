/*
 * Holds a person_and_organization_assignment as two entity references: the assigned
 * person_and_organization in a0 and the role in a1. Each has a static descriptor built from the
 * entity definition when the class loads. The setters and setAll write the fields, getAll copies
 * them into a complex value, and changeReferences repoints them after an instance is replaced.
 * Only part 0 is used, with a0 at position 0 and a1 at position 1.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for person_and_organization_assignment: assigned_person_and_organization (a0) and
 * role (a1), both entity references.
 */
public class CPerson_and_organization_assignment extends CEntity implements EPerson_and_organization_assignment {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a0$;
	protected Object a0;
	protected static final CExplicit_attribute a1$;
	protected Object a1;

	static {
		// definition has to be set before the descriptors for indexes 0 and 1 are built from it.
		definition = initEntityDefinition(CPerson_and_organization_assignment.class, STechnical_data_packaging.ss);
		a0$ = initExplicitAttribute(definition, 0);
		a1$ = initExplicitAttribute(definition, 1);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * The test is by reference identity. Both fields are examined, so a replaced instance used in
	 * both places is moved in both.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		if (a0 == from) a0 = to;
		if (a1 == from) a1 = to;
	}

	public void setAssigned_person_and_organization(EPerson_and_organization_assignment type, EPerson_and_organization value) throws SdaiException {
		// The old a0 is passed into set_instance together with the new value, and the returned
		// reference is kept.
		a0 = set_instance(a0, value);
	}

	public void setRole(EPerson_and_organization_assignment type, EPerson_and_organization_role value) throws SdaiException {
		a1 = set_instance(a1, value);
	}

	protected void setAll(ComplexEntityValue cev) throws SdaiException {
		// A null value releases both references through unset_instance and stops before any read.
		if (cev == null) {
			a0 = unset_instance(a0);
			a1 = unset_instance(a1);
			return;
		}
		// These positions must match getAll: 0 is the person_and_organization and 1 is the role,
		// both in part 0.
		a0 = cev.entityValues[0].getInstance(0, this, a0$);
		a1 = cev.entityValues[0].getInstance(1, this, a1$);
	}

	protected void getAll(ComplexEntityValue cev) throws SdaiException {
		cev.entityValues[0].setInstance(0, a0);
		cev.entityValues[0].setInstance(1, a1);
	}
}
