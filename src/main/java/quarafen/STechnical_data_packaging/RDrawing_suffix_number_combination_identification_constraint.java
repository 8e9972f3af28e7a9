/*
 * Checks every product relationship named "drawing suffix number combination": its relating
 * product must not belong to a product category named "document", while its related product must
 * belong to one. init first filters all CProduct_relationship instances down to that name. For
 * each remaining relationship it then uses usedIn on the PRODUCTS role path to find the
 * product_related_product_category entries of each side, and compares their names. A relating
 * product in "document", or a related product with no "document" category, sets _e_result to 1.
 * rWr1 caches this through init, and run adds "wr1" to failedRules when the result is 1.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.EArray_type;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RDrawing_suffix_number_combination_identification_constraint {
    /**
     * Set before the scan starts, so init runs it once per object and later rWr1 calls reuse the
     * first result.
     */
    boolean _already_initialized = false;
    Value _e_prpc;
    Value _e_p;
    Value _e_tresult;
    Value _e_pr;
    Value _e_result;
    
    /**
     * Filled lazily on first use and shared by all instances of this rule.
     */
    static Class productRelationshipClassRef;
    static Class productCategoryClassRef;
    
    public void init(SdaiContext context)   throws SdaiException {
        if(_already_initialized) {
            return;
        }
        _already_initialized = true;
    
        _e_prpc = Value.alloc(STechnical_data_packaging._st_generalbag_0_product_related_product_category);
        _e_p = Value.alloc(CProduct.definition);
        _e_tresult = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
        _e_pr = Value.alloc(STechnical_data_packaging._st_generalset_0_product_relationship);
        _e_result = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
    
        // Starts at 2, the pass value every condition here tests for; any failing relationship
        // lowers it to 1, and it is never raised again.
        _e_result.set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2));
    
        Value productRelationships = Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(
            context, context.domain.getInstances(
            productRelationshipClassRef == null ? (productRelationshipClassRef = 
            CProduct_relationship.class) : 
            productRelationshipClassRef));
        // keep only the relationships named "drawing suffix number combination"
        {
            Value _verb_temp = Value.alloc(productRelationships).create();
            // If getActualJavaType() reports 11, the filtered aggregate is unset rather than
            // filled; otherwise members are copied one by one, using 1-based indexes up to
            // getMemberCount().
            if (productRelationships.getActualJavaType() != 11) {
                for (int _verb_i = 1; _verb_i <= productRelationships.getMemberCount(); 
                    _verb_i++) {
                    Value _verb_member = productRelationships.getByIndex(_verb_i);
                    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                        context, _verb_member.getAttribute(
                        "name", context), 
                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                        context, "drawing suffix number combination")).getLogical() == 
                        2) {
                        _verb_temp.addMember(context, _verb_member);
                    } else if (productRelationships.getDeclaredType() instanceof EArray_type) {
                        // For an array-declared aggregate, a non-matching member is added unset,
                        // so the result keeps one entry per original position; for other
                        // aggregates it is simply dropped.
                        _verb_member.unset();
                        _verb_temp.addMember(
                            context, _verb_member);
                    }
                }
            } else {
                _verb_temp.unset();
            }
            // The filtered copy replaces the full set before it is stored in _e_pr, so the loops
            // below only see relationships with the required name.
            productRelationships = _verb_temp;
        }
    
        _e_pr.set(context, productRelationships);
    
        {
            // The bound is read once; with no matching relationships the loop is skipped and the
            // rule passes.
            Value _verb_max = Value.alloc(ExpressTypes.NUMBER_TYPE).set(
                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_e_pr));
            Value _verb_step = Value.alloc(ExpressTypes.NUMBER_TYPE).set(
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
            Value _verb_i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
            {
                while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, _verb_i, _verb_max).getLogical()
                    == 2) {
                    // _e_p holds the relating product first; its category check must finish before
                    // _e_p is overwritten with the related product further down.
                    _e_p.set(context, _e_pr.indexing(_verb_i, null).getAttribute(
                        CProduct_relationship.attributeRelating_product(null), context));
                    _e_prpc.set(
                        context, Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                        _e_p, Value.alloc().addOrUnionOrConcatenate(
                        context, Value.alloc(ExpressTypes.STRING_TYPE).set(
                        context, "*.", "TECHNICAL_DATA_PACKAGING"), 
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, 
                        "PRODUCT_RELATED_PRODUCT_CATEGORY.PRODUCTS"))));
                    {
                        Value _verb_max2 = Value.alloc(ExpressTypes.NUMBER_TYPE).set(
                            Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_e_prpc));
                        Value _verb_step2 = Value.alloc(ExpressTypes.NUMBER_TYPE).set(
                            Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
                        Value _verb_i2 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
                        {
                            while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(
                                context, _verb_i2, _verb_max2).getLogical() == 2) {
                                // Any category named "document" on the relating side is a failure
                                // on its own, so no flag is needed here.
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                                    context, _e_prpc.indexing(_verb_i2, null).groupReference(
                                    context, 
                                    productCategoryClassRef == null ? 
                                    (productCategoryClassRef = 
                                    CProduct_category.class) : 
                                    productCategoryClassRef).getAttribute(
                                    CProduct_category.attributeName(null), context)
                                    , Value.alloc(ExpressTypes.STRING_TYPE).set(
                                    context, "document")).getLogical() == 2) {
                                    _e_result.set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1));
                                }
                                _verb_i2.inc(_verb_step2);
                            }
                        }
                    }
                    // _e_p and _e_prpc are reused for the related side; the bag is rebuilt, so
                    // _verb_max3 reflects the related product's categories.
                    _e_p.set(
                        context, _e_pr.indexing(_verb_i, null).getAttribute(
                        CProduct_relationship.attributeRelated_product(null), context));
                    _e_prpc.set(
                        context, Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                        _e_p, Value.alloc().addOrUnionOrConcatenate(
                        context, Value.alloc(ExpressTypes.STRING_TYPE).set(
                        context, "*.", "TECHNICAL_DATA_PACKAGING"), 
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, 
                        "PRODUCT_RELATED_PRODUCT_CATEGORY.PRODUCTS"))));
                    // Reset to 1 for each relationship, so a "document" category found for one
                    // related product does not satisfy the next relationship.
                    _e_tresult.set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1));
                    {
                        Value _verb_max3 = Value.alloc(ExpressTypes.NUMBER_TYPE).set(
                            Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_e_prpc));
                        Value _verb_step3 = Value.alloc(ExpressTypes.NUMBER_TYPE).set(
                            Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
                        Value _verb_i3 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
                        {
                            while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(
                                context, _verb_i3, _verb_max3).getLogical() == 2) {
                                if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                                    context, _e_prpc.indexing(_verb_i3, null).groupReference(
                                    context, 
                                    productCategoryClassRef == null ? 
                                    (productCategoryClassRef = 
                                    CProduct_category.class) : 
                                    productCategoryClassRef).getAttribute(
                                    CProduct_category.attributeName(null), context)
                                    , Value.alloc(ExpressTypes.STRING_TYPE).set(
                                    context, "document")).getLogical() == 2) {
                                    // One matching category is enough to raise tresult to 2, and
                                    // it is never lowered again within this relationship.
                                    _e_tresult.set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2));
                                }
                                _verb_i3.inc(_verb_step3);
                            }
                        }
                    }
                    // Example: a related product whose only category is named "part" leaves
                    // tresult at 1, NOT gives 2, and the rule fails even if the relating side
                    // passed.
                    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(_e_tresult).getLogical()
                        == 2) {
                        _e_result.set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1));
                    }
                    _verb_i.inc(_verb_step);
                }
            }
        }
    
    }
    
    /**
     * Triggers the one-time scan and returns _e_result as a logical code: 2 while every
     * relationship passed, 1 after any failure.
     */
    public int rWr1(SdaiContext context)   throws SdaiException {
        init(context);
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, _e_result).getLogical();
    }
    
    /**
     * Only an outcome of 1 records "wr1", and the code is returned unchanged in either case.
     */
    public int run(SdaiContext context, A_string failedRules)   throws SdaiException {
        int outcome = rWr1(context);
        if (outcome == 1) {
            failedRules.addUnordered("wr1");
        }
        return outcome;
    }
}
