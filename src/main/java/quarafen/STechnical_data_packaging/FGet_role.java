/*
 * Returns the object_role held in the role attribute of the single role_association that
 * references the given item through item_with_role, or an unset object_role when there is no such
 * association or more than one.
 */
package quarafen.STechnical_data_packaging;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FGet_role
{
    public FGet_role() {}
    Value selectValue = null;//_st_role_select
    Value roleBag = null;

    public Value run(SdaiContext sc, Value obj)
        throws SdaiException
    {
        selectValue = Value.alloc(STechnical_data_packaging._st_role_select).set(obj);
        // Joins "*." (with the schema name), "ROLE_ASSOCIATION." and "ITEM_WITH_ROLE" into the
        // role string for EXPRESS USEDIN, collecting each role_association pointing at obj.
        roleBag = (Value.alloc(STechnical_data_packaging._st_generalbag_0_role_association).set(sc, Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(selectValue, ((Value.alloc()).addOrUnionOrConcatenate(sc, (Value.alloc()).addOrUnionOrConcatenate(sc, (Value.alloc(ExpressTypes.STRING_TYPE)).set(sc, "*.", "TECHNICAL_DATA_PACKAGING"), (Value.alloc(ExpressTypes.STRING_TYPE)).set(sc, "ROLE_ASSOCIATION.")), (Value.alloc(ExpressTypes.STRING_TYPE)).set(sc, "ITEM_WITH_ROLE"))))));
        // Exactly one association is required; zero or several give the unset result.
        if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(sc, (Value.alloc(ExpressTypes.INTEGER_TYPE)).sizeOf(roleBag), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(sc, 1))).getLogical() == 2) {
            Value association = roleBag.indexing((Value.alloc(ExpressTypes.INTEGER_TYPE)).set(sc, 1), null);
            Value result = (Value.alloc(CObject_role.definition)).set(sc, association.getAttribute(CRole_association.attributeRole(null), sc));
            return result.check(sc, CObject_role.definition);
        }
        Value result = (Value.alloc(CObject_role.definition)).set(sc, ((Value.alloc(ExpressTypes.GENERIC_TYPE))).unset());
        return result.check(sc, CObject_role.definition);
    }
}
