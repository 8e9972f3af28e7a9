/*
 * Returns the identifier attribute_value of the single id_attribute that references the given item
 * through its identified_item role, or an unset identifier when there is no such attribute or more
 * than one.
 */
package quarafen.STechnical_data_packaging;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FGet_id_value
{
    public FGet_id_value() {}
    Value selectValue = null;//_st_id_attribute_select
    Value idBag = null;

    public Value run(SdaiContext sc, Value obj)
        throws SdaiException
    {
        selectValue = Value.alloc(STechnical_data_packaging._st_id_attribute_select).set(obj);
        // Joins "*." (with the schema name), "ID_ATTRIBUTE." and "IDENTIFIED_ITEM" into the role
        // string for EXPRESS USEDIN, collecting each id_attribute whose identified_item is obj.
        idBag = (Value.alloc(STechnical_data_packaging._st_generalbag_0_id_attribute).set(sc, Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(selectValue, ((Value.alloc()).addOrUnionOrConcatenate(sc, (Value.alloc()).addOrUnionOrConcatenate(sc, (Value.alloc(ExpressTypes.STRING_TYPE)).set(sc, "*.", "TECHNICAL_DATA_PACKAGING"), (Value.alloc(ExpressTypes.STRING_TYPE)).set(sc, "ID_ATTRIBUTE.")), (Value.alloc(ExpressTypes.STRING_TYPE)).set(sc, "IDENTIFIED_ITEM"))))));
        // Exactly one match is required; a bag with 0 or 2 entries falls through to the unset
        // result.
        if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(sc, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(idBag), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(sc, 1))).getLogical() == 2) {
            Value attribute = idBag.indexing((Value.alloc(ExpressTypes.INTEGER_TYPE)).set(sc, 1), null);
            Value result = (Value.alloc(STechnical_data_packaging._st_identifier)).set(sc, attribute.getAttribute(CId_attribute.attributeAttribute_value(null), sc));
            return result.check(sc, STechnical_data_packaging._st_identifier);
        }
        Value result = (Value.alloc(STechnical_data_packaging._st_identifier)).set(sc, ((Value.alloc(ExpressTypes.GENERIC_TYPE))).unset());
        return result.check(sc, STechnical_data_packaging._st_identifier);
    }
}
