/*
 * Stores a product definition's id and description strings (a0, a1) and a reference to its
 * formation (a2), and converts them to and from the single-part complex-entity value. Slots 0, 1
 * and 2 of part 0 hold the three values in that order for both setAll and getAll. changeReferences
 * repoints only a2, the sole reference, and a null value clears the strings and unsets the
 * reference.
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
 * Entity class for product_definition: id, description and formation.
 */
public class CProduct_definition extends CEntity implements EProduct_definition {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a0$;
	protected String a0;
	protected static final CExplicit_attribute a1$;
	protected String a1;
	protected static final CExplicit_attribute a2$;
	/**
	 * Object field; setFormation only accepts an EProduct_definition_formation.
	 */
	protected Object a2;

	static {
		definition = initEntityDefinition(CProduct_definition.class, STechnical_data_packaging.ss);
		a0$ = initExplicitAttribute(definition, 0);
		a1$ = initExplicitAttribute(definition, 1);
		// Positions 0 to 2 line up with the slots setAll and getAll use.
		a2$ = initExplicitAttribute(definition, 2);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// a0 and a1 are strings, so only the formation reference can need repointing.
		if (a2 == from) a2 = to;
	}

	/* id */
	public void setId(EProduct_definition type, String value) throws SdaiException {
		a0 = set_string(value);
	}

	/* description */
	public void setDescription(EProduct_definition type, String value) throws SdaiException {
		a1 = set_string(value);
	}

	/* formation */
	public void setFormation(EProduct_definition type, EProduct_definition_formation value) throws SdaiException {
		a2 = set_instance(a2, value);
	}

	public static EAttribute attributeFormation(EProduct_definition type) throws SdaiException {
		return a2$;
	}

	/**
	 * Parts in sorted entity-name order: [0] product_definition.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = null;
			a1 = null;
			// The old formation is handed to unset_instance rather than the field being set
			// straight to null.
			a2 = unset_instance(a2);
			return;
		}
		a0 = values.entityValues[0].getString(0);
		a1 = values.entityValues[0].getString(1);
		// Slot 2 is read with a2$ so the reference is tied to the formation attribute.
		a2 = values.entityValues[0].getInstance(2, this, a2$);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[0].setString(0, a0);
		values.entityValues[0].setString(1, a1);
		values.entityValues[0].setInstance(2, a2);
	}
}
