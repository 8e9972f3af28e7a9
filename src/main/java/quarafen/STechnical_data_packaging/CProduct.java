/*
 * Stores a product's id (a0) and name (a1) as strings and copies them to and from the single part
 * of a complex-entity value. setAll with null clears both; otherwise slots 0 and 1 of part 0 feed
 * a0 and a1, and getAll writes them back in the same order. No references are held, so
 * changeReferences does nothing.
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
 * Entity class for product: id (a0) and name (a1).
 */
public class CProduct extends CEntity implements EProduct {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a0$;
	protected String a0;
	protected static final CExplicit_attribute a1$;
	protected String a1;

	static {
		// The definition is set before the two attribute descriptors, which are looked up from it
		// by position.
		definition = initEntityDefinition(CProduct.class, STechnical_data_packaging.ss);
		a0$ = initExplicitAttribute(definition, 0);
		a1$ = initExplicitAttribute(definition, 1);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
	}

	/* id */
	public void setId(EProduct type, String value) throws SdaiException {
		a0 = set_string(value);
	}

	/* name */
	public void setName(EProduct type, String value) throws SdaiException {
		a1 = set_string(value);
	}

	/**
	 * Parts in sorted entity-name order: [0] product.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = null;
			a1 = null;
			return;
		}
		// Slot numbers match the attribute positions 0 and 1 from the static block.
		a0 = values.entityValues[0].getString(0);
		a1 = values.entityValues[0].getString(1);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[0].setString(0, a0);
		values.entityValues[0].setString(1, a1);
	}
}
