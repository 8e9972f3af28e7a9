/*
 * Returns the label attribute_value of the single name_attribute that references the given item
 * through its named_item role, or an unset label when there is no such attribute or more than one.
 */
package quarafen.STechnical_data_packaging;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FGet_name_value
{
    public FGet_name_value() {}
    Value selectValue = null;//_st_name_attribute_select
    Value nameBag = null;

    public Value run(SdaiContext sc, Value obj)
        throws SdaiException
    {
        selectValue = Value.alloc(STechnical_data_packaging._st_name_attribute_select).set(obj);
        // Joins "*." (with the schema name), "NAME_ATTRIBUTE." and "NAMED_ITEM" into the role
        // string for EXPRESS USEDIN, collecting each name_attribute whose named_item is obj.
        nameBag = (Value.alloc(STechnical_data_packaging._st_generalbag_0_name_attribute).set(sc, Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(selectValue, ((Value.alloc()).addOrUnionOrConcatenate(sc, (Value.alloc()).addOrUnionOrConcatenate(sc, (Value.alloc(ExpressTypes.STRING_TYPE)).set(sc, "*.", "TECHNICAL_DATA_PACKAGING"), (Value.alloc(ExpressTypes.STRING_TYPE)).set(sc, "NAME_ATTRIBUTE.")), (Value.alloc(ExpressTypes.STRING_TYPE)).set(sc, "NAMED_ITEM"))))));
        // Exactly one match is required; a bag with 0 or 2 entries falls through to the unset
        // result.
        if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(sc, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(nameBag), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(sc, 1))).getLogical() == 2) {
            Value attribute = nameBag.indexing((Value.alloc(ExpressTypes.INTEGER_TYPE)).set(sc, 1), null);
            Value result = (Value.alloc(STechnical_data_packaging._st_label)).set(sc, attribute.getAttribute(CName_attribute.attributeAttribute_value(null), sc));
            return result.check(sc, STechnical_data_packaging._st_label);
        }
        Value result = (Value.alloc(STechnical_data_packaging._st_label)).set(sc, ((Value.alloc(ExpressTypes.GENERIC_TYPE))).unset());
        return result.check(sc, STechnical_data_packaging._st_label);
    }
}
