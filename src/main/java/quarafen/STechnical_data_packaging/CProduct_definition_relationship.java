/*
 * Relates two product definitions, with id, name and description strings in a0 to a2 and the
 * relating and related definition references in a3 and a4. Both setAll and getAll map field aN to
 * slot N of part 0, so a load followed by a save keeps every value in place. A null value nulls
 * the strings and unsets both references. changeReferences tests each reference independently, so
 * a definition related to itself is repointed at both ends.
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
 * Entity class for product_definition_relationship: id, name, description,
 * relating_product_definition and related_product_definition.
 */
public class CProduct_definition_relationship extends CEntity implements EProduct_definition_relationship {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a0$;
	protected String a0;
	protected static final CExplicit_attribute a1$;
	protected String a1;
	protected static final CExplicit_attribute a2$;
	protected String a2;
	protected static final CExplicit_attribute a3$;
	protected Object a3;
	protected static final CExplicit_attribute a4$;
	/**
	 * Object fields; the two reference setters accept only EProduct_definition.
	 */
	protected Object a4;

	static {
		// The definition must exist before the descriptors at positions 0 to 4 are built from it.
		definition = initEntityDefinition(CProduct_definition_relationship.class, STechnical_data_packaging.ss);
		a0$ = initExplicitAttribute(definition, 0);
		a1$ = initExplicitAttribute(definition, 1);
		a2$ = initExplicitAttribute(definition, 2);
		a3$ = initExplicitAttribute(definition, 3);
		a4$ = initExplicitAttribute(definition, 4);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// Separate checks rather than else-if, so both fields are repointed when they hold the
		// same instance.
		if (a3 == from) a3 = to;
		if (a4 == from) a4 = to;
	}

	/* id */
	public void setId(EProduct_definition_relationship type, String value) throws SdaiException {
		a0 = set_string(value);
	}

	/* name */
	public void setName(EProduct_definition_relationship type, String value) throws SdaiException {
		a1 = set_string(value);
	}

	/* description */
	public void setDescription(EProduct_definition_relationship type, String value) throws SdaiException {
		a2 = set_string(value);
	}

	/* relating_product_definition */
	public void setRelating_product_definition(EProduct_definition_relationship type, EProduct_definition value) throws SdaiException {
		// The old reference goes to set_instance together with the new one, and the returned value
		// is stored.
		a3 = set_instance(a3, value);
	}

	/* related_product_definition */
	public void setRelated_product_definition(EProduct_definition_relationship type, EProduct_definition value) throws SdaiException {
		a4 = set_instance(a4, value);
	}

	/**
	 * Parts in sorted entity-name order: [0] product_definition_relationship.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = null;
			a1 = null;
			a2 = null;
			// References are released through unset_instance with their current values; strings
			// need no such step.
			a3 = unset_instance(a3);
			a4 = unset_instance(a4);
			return;
		}
		a0 = values.entityValues[0].getString(0);
		a1 = values.entityValues[0].getString(1);
		a2 = values.entityValues[0].getString(2);
		// Slot 3 is the relating definition, read with a3$, and slot 4 the related one, read with
		// a4$; swapping the descriptors would tie each reference to the other attribute.
		a3 = values.entityValues[0].getInstance(3, this, a3$);
		a4 = values.entityValues[0].getInstance(4, this, a4$);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[0].setString(0, a0);
		values.entityValues[0].setString(1, a1);
		values.entityValues[0].setString(2, a2);
		// The references are written to slots 3 and 4 after the three strings, the same layout
		// setAll reads.
		values.entityValues[0].setInstance(3, a3);
		values.entityValues[0].setInstance(4, a4);
	}
}
