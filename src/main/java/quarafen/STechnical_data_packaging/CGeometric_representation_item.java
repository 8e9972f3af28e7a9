/*
 * Registers geometric_representation_item and computes its derived dim value on demand. It stores
 * only the inherited a0 string, which is copied through part 1 of a ComplexEntityValue. getDim
 * wraps this instance in a Value typed by this entity's definition and runs FDimension_of on it.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Entity class for geometric_representation_item. It adds no explicit attribute; dim is derived
 * through FDimension_of and described by d0$.
 */
public class CGeometric_representation_item extends CRepresentation_item implements EGeometric_representation_item {
	public static final CEntity_definition definition;
	protected static final CDerived_attribute d0$;

	static {
		definition = initEntityDefinition(CGeometric_representation_item.class, STechnical_data_packaging.ss);
		d0$ = initDerivedAttribute(definition, 0);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
	}

	public Value getDim(EGeometric_representation_item type, SdaiContext sdaiContext) throws SdaiException {
		// Nothing is cached: every call builds a fresh FDimension_of and Value and evaluates again
		// with the given context.
		return new FDimension_of().run(sdaiContext, Value.alloc(definition).set(sdaiContext, this));
	}

	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = null;
			return;
		}
		// Parts: 0 geometric_representation_item (empty), 1 representation_item.
		a0 = values.entityValues[1].getString(0);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		// Part 1 is used because the empty geometric_representation_item part sorts first and sits
		// at index 0.
		values.entityValues[1].setString(0, a0);
	}
}
