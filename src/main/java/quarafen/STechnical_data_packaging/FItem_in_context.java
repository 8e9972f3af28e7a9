/*
 * Decides whether a representation item belongs to a given representation context. The item
 * belongs directly when some representation listing it among its items is in the context's
 * representations_in_context. It belongs indirectly when some representation item referencing it
 * is itself in the context, tested by recursing through FItem_in_context on each referencing item
 * and stopping at the first success. The result is the boolean built with code 2 on success and
 * code 1 otherwise.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FItem_in_context
{
    public FItem_in_context() {}
    /**
     * Per-call working values, reassigned at each run; recursive calls create a new instance so
     * they do not overwrite these.
     */
    Value item = null;//Representation_item
    Value representationContext = null;//Representation_context
    Value matchingItems = null;//_st_generalbag_0_representation_item
    
    public Value run(SdaiContext sc, Value i1, Value i2)throws SdaiException
    {
        item = Value.alloc(CRepresentation_item.definition).set(i1);
        representationContext = Value.alloc(CRepresentation_context.definition).set(i2);
        matchingItems = Value.alloc(STechnical_data_packaging._st_generalbag_0_representation_item);
        // Intersects the representations holding item in their items with the context's
        // representations_in_context; any overlap, meaning a size above 0, ends the search at
        // once.
        if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).greater(sc, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf((Value.alloc(STechnical_data_packaging._st_generalbag_0_representation_item)).mulOrIntersect(sc, (Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)).usedIn(item, (Value.alloc(ExpressTypes.STRING_TYPE)).set(sc, "*.REPRESENTATION.ITEMS", "TECHNICAL_DATA_PACKAGING")), representationContext.getAttribute(CRepresentation_context.attributeRepresentations_in_context(null), sc))), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(sc, 0))).getLogical() == 2) {
            Value result = (Value.alloc(ExpressTypes.BOOLEAN_TYPE)).set(sc, (Value.alloc(ExpressTypes.BOOLEAN_TYPE)).setLB(sc, 2));
            return result.check(sc, ExpressTypes.BOOLEAN_TYPE);
        }
        {
            Value source = (Value.alloc(ExpressTypes.BAG_GENERIC_TYPE)).usedIn(item, (Value.alloc(ExpressTypes.STRING_TYPE)).set(sc, ""));
            Value result0 = Value.alloc(source).create();
            // Members are filtered only when getActualJavaType() of source is not 11; otherwise
            // result0 is left unset.
            if (source.getActualJavaType() != 11) {
                for (int index = 1; index <= source.getMemberCount(); index++) {
                    Value add = source.getByIndex(index);
                    // Keeps members whose type list includes REPRESENTATION_ITEM; for an
                    // array-typed source a non-matching member is still added, but unset, so each
                    // source position keeps an entry.
                    if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).IN(sc, (Value.alloc(ExpressTypes.STRING_TYPE)).set(sc, "*.REPRESENTATION_ITEM", "TECHNICAL_DATA_PACKAGING"), add.typeOfV(sc))).getLogical() == 2) {
                        (result0).addMember(sc, add);
                    } else if (source.getDeclaredType() instanceof EArray_type) {
                        add.unset();
                        (result0).addMember(sc, add);
                    }
                }
            } else {
                (result0).unset();
            }
            matchingItems.set(sc, result0);
        }
        if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).greater(sc, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(matchingItems), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(sc, 0))).getLogical() == 2) {
            Value to = (Value.alloc(ExpressTypes.NUMBER_TYPE)).set((Value.alloc(ExpressTypes.INTEGER_TYPE)).hiIndex(matchingItems));
            Value by = (Value.alloc(ExpressTypes.NUMBER_TYPE)).set((Value.alloc(ExpressTypes.INTEGER_TYPE)).set(sc, 1));
            Value index = (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(sc, 1);
            while (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).lequal(sc, index, to)).getLogical() == 2) {
                // Each referencing item is tested recursively against the same context; the first
                // run returning code 2 makes this call return code 2 as well.
                if ((new FItem_in_context()).run(sc, matchingItems.indexing(index, null), representationContext).getLogical() == 2) {
                    Value result = (Value.alloc(ExpressTypes.BOOLEAN_TYPE)).set(sc, (Value.alloc(ExpressTypes.BOOLEAN_TYPE)).setLB(sc, 2));
                    return result.check(sc, ExpressTypes.BOOLEAN_TYPE);
                }
                index.inc(by);
            }
        }
        // Reached when neither the direct test nor any referencing item succeeds, including when
        // matchingItems is empty.
        Value result = (Value.alloc(ExpressTypes.BOOLEAN_TYPE)).set(sc, (Value.alloc(ExpressTypes.BOOLEAN_TYPE)).setLB(sc, 1));
        return result.check(sc, ExpressTypes.BOOLEAN_TYPE);
    }
}
