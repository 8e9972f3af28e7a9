/*
 * Stores a classification_role's single name string (a0) and copies it through slot 0 of part 0 of
 * a ComplexEntityValue. No field refers to another instance, so changeReferences is empty.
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
 * Entity class for classification_role: the single label name (a0).
 */
public class CClassification_role extends CEntity implements EClassification_role {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a0$;
	protected String a0;

	static {
		definition = initEntityDefinition(CClassification_role.class, STechnical_data_packaging.ss);
		a0$ = initExplicitAttribute(definition, 0);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
	}

	/* name */
	public void setName(EClassification_role type, String value) throws SdaiException {
		// The value goes through set_string rather than being assigned directly.
		a0 = set_string(value);
	}

	/**
	 * The type argument is not read; this returns the position 0 descriptor.
	 */
	public static EAttribute attributeName(EClassification_role type) throws SdaiException {
		return a0$;
	}

	/**
	 * Parts in sorted entity-name order: [0] classification_role.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		// Null drops the name; there are no references to release.
		if (values == null) {
			a0 = null;
			return;
		}
		// getAll writes back to this same slot 0 of part 0.
		a0 = values.entityValues[0].getString(0);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[0].setString(0, a0);
	}
}
