/*
 * Stores a role's name and description strings and moves them to and from part 0 of a
 * ComplexEntityValue. Both setters go through set_string. Clearing sets both fields to null, and
 * changeReferences is empty because neither field refers to another instance.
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
 * Entity class for object_role: name (a0) and description (a1). FGet_role returns instances of
 * it.
 */
public class CObject_role extends CEntity implements EObject_role {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a0$;
	protected String a0;
	protected static final CExplicit_attribute a1$;
	protected String a1;

	static {
		definition = initEntityDefinition(CObject_role.class, STechnical_data_packaging.ss);
		a0$ = initExplicitAttribute(definition, 0);
		a1$ = initExplicitAttribute(definition, 1);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
	}

	/* name */
	public void setName(EObject_role type, String value) throws SdaiException {
		a0 = set_string(value);
	}

	/* description */
	public void setDescription(EObject_role type, String value) throws SdaiException {
		a1 = set_string(value);
	}

	/**
	 * Parts in sorted entity-name order: [0] object_role.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		// null stands for an unset string here, the same state a new instance starts in, since
		// neither field has an initializer.
		if (values == null) {
			a0 = null;
			a1 = null;
			return;
		}
		a0 = values.entityValues[0].getString(0);
		// The description at position 1 follows the name at position 0, in attribute order.
		a1 = values.entityValues[0].getString(1);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[0].setString(0, a0);
		values.entityValues[0].setString(1, a1);
	}
}
