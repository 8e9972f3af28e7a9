/*
 * Returns the text attribute_value of the single description_attribute that references the given
 * item through its described_item role, or an unset text when there is no such attribute or more
 * than one.
 */
package quarafen.STechnical_data_packaging;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FGet_description_value {
	Value selectValue = null;//_st_description_attribute_select
	Value descriptionBag = null;

	public FGet_description_value() {        
	}

	public Value run( SdaiContext sc, Value obj)
			throws SdaiException {
		selectValue = Value.alloc(STechnical_data_packaging._st_description_attribute_select).set(obj);
		// Joins "*." (with the schema name), "DESCRIPTION_ATTRIBUTE." and "DESCRIBED_ITEM" into
		// the role string for EXPRESS USEDIN, collecting each description_attribute whose
		// described_item is obj.
		descriptionBag = (Value.alloc(STechnical_data_packaging._st_generalbag_0_description_attribute)).set(sc, Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(selectValue, ((Value.alloc()).addOrUnionOrConcatenate(sc, (Value.alloc()).addOrUnionOrConcatenate(sc, (Value.alloc(ExpressTypes.STRING_TYPE)).set(sc, "*.", "TECHNICAL_DATA_PACKAGING"), (Value.alloc(ExpressTypes.STRING_TYPE)).set(sc, "DESCRIPTION_ATTRIBUTE.")), (Value.alloc(ExpressTypes.STRING_TYPE)).set(sc, "DESCRIBED_ITEM")))));
		// Exactly one match is required; a bag with 0 or 2 entries falls through to the unset
		// result.
		if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(sc, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(descriptionBag), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(sc, 1))).getLogical() == 2) {
			Value attribute = descriptionBag.indexing((Value.alloc(ExpressTypes.INTEGER_TYPE)).set(sc, 1), null);
			Value result = (Value.alloc(STechnical_data_packaging._st_text)).set(sc, attribute.getAttribute(CDescription_attribute.attributeAttribute_value(null), sc));
			return result.check(sc, STechnical_data_packaging._st_text);
		}
		Value result = (Value.alloc(STechnical_data_packaging._st_text)).set(sc, ((Value.alloc(ExpressTypes.GENERIC_TYPE))).unset());
		return result.check(sc, STechnical_data_packaging._st_text);
	}
}
