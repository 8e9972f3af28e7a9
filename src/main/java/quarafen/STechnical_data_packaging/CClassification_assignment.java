/*
 * Stores a classification_assignment's assigned_class (a reference to a group, a0) and its role (a
 * classification_role reference, a1). The static block binds both descriptors by positions 0 and
 * 1. setAll and getAll move the two references through the same slots of part 0, and
 * changeReferences redirects either one, or both if they refer to the same instance.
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
 * Entity class for classification_assignment (ABSTRACT in the schema): assigned_class (a group)
 * and role.
 */
public class CClassification_assignment extends CEntity implements EClassification_assignment {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a0$;
	protected Object a0;
	protected static final CExplicit_attribute a1$;
	protected Object a1;

	static {
		definition = initEntityDefinition(CClassification_assignment.class, STechnical_data_packaging.ss);
		a0$ = initExplicitAttribute(definition, 0);
		a1$ = initExplicitAttribute(definition, 1);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// These are separate identity checks, so a0 and a1 are each redirected when they match.
		if (a0 == from) a0 = to;
		if (a1 == from) a1 = to;
	}

	/* assigned_class */
	public void setAssigned_class(EClassification_assignment type, EGroup value) throws SdaiException {
		// set_instance is given the previous reference so the old value is handled before the new
		// one is stored.
		a0 = set_instance(a0, value);
	}

	/**
	 * The type argument is not read; this returns the descriptor for position 0.
	 */
	public static EAttribute attributeAssigned_class(EClassification_assignment type) throws SdaiException {
		return a0$;
	}

	/* role */
	public void setRole(EClassification_assignment type, EClassification_role value) throws SdaiException {
		a1 = set_instance(a1, value);
	}

	public static EAttribute attributeRole(EClassification_assignment type) throws SdaiException {
		return a1$;
	}

	/**
	 * Parts in sorted entity-name order: [0] classification_assignment.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		// Null releases both references through unset_instance with their previous values.
		if (values == null) {
			a0 = unset_instance(a0);
			a1 = unset_instance(a1);
			return;
		}
		// Slots 0 and 1 follow the descriptor positions and the order used in getAll.
		a0 = values.entityValues[0].getInstance(0, this, a0$);
		a1 = values.entityValues[0].getInstance(1, this, a1$);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[0].setInstance(0, a0);
		values.entityValues[0].setInstance(1, a1);
	}
}
