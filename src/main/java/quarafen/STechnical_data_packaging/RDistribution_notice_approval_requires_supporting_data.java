/*
 * Checks that each applied approval assignment whose role is named "distribution notice" points at
 * an approval with supporting data, and caches the outcome per object. init scans every
 * CApplied_approval_assignment in the domain. For each matching one it puts the assigned approval
 * in _e_ap, sets _e_found to 1, and lets any of three sources raise it to 2: an approval level of
 * length above 0, an approval_person_organization whose role is "distribution authorization", or a
 * classification assignment with role "distribution notice code" whose assigned class has the
 * CLASS type. If _e_found is still 1 afterwards, _e_result drops to 1 for good. rWr1 runs init
 * once and returns _e_result, and run adds "wr1" to failedRules when it is 1.
 */
package quarafen.STechnical_data_packaging;

import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RDistribution_notice_approval_requires_supporting_data {
    /**
     * Guards init so the scan runs at most once per object; later rWr1 calls return the stored
     * result, whatever context they pass.
     */
    boolean _already_initialized = false;
    Value _e_ap;
    Value _e_aca;
    /**
     * Per-assignment flag: it is reset to 1 for each matching assignment, so support found for one
     * approval never counts for another.
     */
    Value _e_found;
    Value _e_aaa;
    Value _e_apo;
    Value _e_result;
    
    /**
     * Both class references are filled lazily on first use and shared across all instances of this
     * rule.
     */
    static Class appliedApprovalAssignmentClassRef;
    static Class classificationAssignmentClassRef;
    
    public void init(SdaiContext context)   throws SdaiException {
        if(_already_initialized) {
            return;
        }
        _already_initialized = true;
    
        _e_ap = Value.alloc(CApproval.definition);
        _e_aca = Value.alloc(STechnical_data_packaging._st_generalbag_0_applied_classification_assignment);
        _e_found = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
        _e_aaa = Value.alloc(STechnical_data_packaging._st_generalset_0_applied_approval_assignment);
        _e_apo = Value.alloc(STechnical_data_packaging._st_generalbag_0_approval_person_organization);
        _e_result = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
    
        // Starts at 2, the value all conditions here test for; any unsupported assignment sets it
        // to 1, and nothing sets it back.
        _e_result.set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2));
        _e_aaa.set(
        	context, Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(
          	context, context.domain.getInstances(
            appliedApprovalAssignmentClassRef == null ? 
            (appliedApprovalAssignmentClassRef = 
            	CApplied_approval_assignment.class) : 
            appliedApprovalAssignmentClassRef)));
        {
            // The bound is read once; with no applied approval assignments the loop is skipped and
            // the rule passes.
            Value _verb_max = Value.alloc(ExpressTypes.NUMBER_TYPE).set(
                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_e_aaa));
            Value _verb_step = Value.alloc(ExpressTypes.NUMBER_TYPE).set(
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
            Value _verb_i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
            {
                while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, _verb_i, _verb_max).getLogical()
                    == 2) {
                    // The && short-circuits, so the role's name is read only after exists has
                    // confirmed that the role is set.
                    if ((Value.alloc(ExpressTypes.BOOLEAN_TYPE).exists(
                        _e_aaa.indexing(_verb_i, null).getAttribute(
                        CApproval_assignment.attributeRole(null), context)).getLogical() == 
                        2) && (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                        context, _e_aaa.indexing(_verb_i, null).getAttribute(
                        CApproval_assignment.attributeRole(null), context).getAttribute(
                        "name", context), 
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, "distribution notice"))
                        .getLogical() == 2)) {
                        // The assigned approval becomes the subject of the three support checks
                        // below, and all three run even after an earlier one has already set
                        // _e_found to 2.
                        _e_ap.set(
                            context, _e_aaa.indexing(_verb_i, null).getAttribute(
                            CApproval_assignment.attributeAssigned_approval(null), context));
                        _e_found.set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1));
                        // Example: a level of "A" has length 1, which is greater than 0, so found
                        // becomes 2 and this approval passes regardless of the other two checks.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(
                            context, Value.alloc(ExpressTypes.INTEGER_TYPE).length(
                            _e_ap.getAttribute(CApproval.attributeLevel(null), context)), 
                            Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 
                            2) {
                            _e_found.set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2));
                        }
                        // Collects the entities that reference this approval through the
                        // authorized-approval role path; the bag, and with it _verb_max2, is
                        // rebuilt for each matching assignment.
                        _e_apo.set(
                            context, Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                            _e_ap, Value.alloc().addOrUnionOrConcatenate(
                            context, Value.alloc(ExpressTypes.STRING_TYPE).set(
                            context, "*.", "TECHNICAL_DATA_PACKAGING"), 
                            Value.alloc(ExpressTypes.STRING_TYPE).set(context, 
                            "APPROVAL_PERSON_ORGANIZATION.AUTHORIZED_APPROVAL"))));
                        {
                            Value _verb_max2 = Value.alloc(ExpressTypes.NUMBER_TYPE).set(
                                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_e_apo));
                            Value _verb_step2 = Value.alloc(ExpressTypes.NUMBER_TYPE).set(
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
                            Value _verb_i2 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
                            {
                                while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(
                                    context, _verb_i2, _verb_max2).getLogical() == 2) {
                                    // One person-organization whose role's role value is
                                    // "distribution authorization" is enough; further matches
                                    // leave found at 2.
                                    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                                        context, _e_apo.indexing(_verb_i2, null).getAttribute(
                                        CApproval_person_organization.attributeRole(null)
                                        , context).getAttribute(
                                        CApproval_role.attributeRole(null), context), 
                                        Value.alloc(ExpressTypes.STRING_TYPE).set(
                                        context, "distribution authorization")).getLogical() == 
                                        2) {
                                        _e_found.set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2));
                                    }
                                    _verb_i2.inc(_verb_step2);
                                }
                            }
                        }
                        // Gathers the classification assignments whose items include this
                        // approval, building the role path the same way as the person-organization
                        // lookup.
                        _e_aca.set(
                            context, Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                            _e_ap, Value.alloc().addOrUnionOrConcatenate(
                            context, Value.alloc(ExpressTypes.STRING_TYPE).set(
                            context, "*.", "TECHNICAL_DATA_PACKAGING"), 
                            Value.alloc(ExpressTypes.STRING_TYPE).set(
                            context, "APPLIED_CLASSIFICATION_ASSIGNMENT.ITEMS"))));
                        {
                            Value _verb_max3 = Value.alloc(ExpressTypes.NUMBER_TYPE).set(
                                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_e_aca));
                            Value _verb_step3 = Value.alloc(ExpressTypes.NUMBER_TYPE).set(
                                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
                            Value _verb_i3 = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
                            {
                                while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(
                                    context, _verb_i3, _verb_max3).getLogical() == 2) {
                                    // groupReference views each member as a
                                    // CClassification_assignment; the role's existence is tested
                                    // first, so the name comparison below only runs on a role that
                                    // is set.
                                    if (Value.alloc(ExpressTypes.BOOLEAN_TYPE).exists(
                                        _e_aca.indexing(_verb_i3, null).groupReference(
                                        context, 
                                        classificationAssignmentClassRef == null ? 
                                        (classificationAssignmentClassRef = 
                                        CClassification_assignment.class) : 
                                        classificationAssignmentClassRef).getAttribute(
                                        CClassification_assignment.attributeRole(
                                        null), context)).getLogical() == 2) {
                                        // Both the role name and the type of the assigned class
                                        // must match; AND combines them as logical values, and
                                        // only a result of 2 counts as support.
                                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).AND(
                                            context, 
                                            Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(
                                            context, 
                                            _e_aca.indexing(_verb_i3, null).groupReference(
                                            context, 
                                            classificationAssignmentClassRef == null ? 
                                            (classificationAssignmentClassRef = 
                                            CClassification_assignment.class) : 
                                            classificationAssignmentClassRef).getAttribute(
                                            CClassification_assignment.attributeRole(
                                            null), context).getAttribute(
                                            CClassification_role.attributeName(null), 
                                            context), 
                                            Value.alloc(ExpressTypes.STRING_TYPE).set(
                                            context, "distribution notice code")), 
                                            Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(
                                            context, 
                                            Value.alloc(ExpressTypes.STRING_TYPE).set(
                                            context, "*.CLASS", 
                                            "TECHNICAL_DATA_PACKAGING"), 
                                            _e_aca.indexing(_verb_i3, null).groupReference(
                                            context, 
                                            classificationAssignmentClassRef == null ? 
                                            (classificationAssignmentClassRef = 
                                            CClassification_assignment.class) : 
                                            classificationAssignmentClassRef).getAttribute(
                                            CClassification_assignment.attributeAssigned_class
                                            (null), context).typeOfV(
                                            context))).getLogical() == 2) {
                                            _e_found.set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2));
                                        }
                                    }
                                    _verb_i3.inc(_verb_step3);
                                }
                            }
                        }
                        // NOT of found gives 2 only when none of the three checks succeeded. For
                        // example, a level of length 0, no authorizing person-organization and no
                        // matching classification leave found at 1, so _e_result becomes 1.
                        if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(_e_found).getLogical()
                            == 2) {
                            _e_result.set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1));
                        }
                    }
                    // The outer index advances only after all three inner scans, so each matching
                    // assignment is fully checked before the next one.
                    _verb_i.inc(_verb_step);
                }
            }
        }
    
    }
    
    public int rWr1(SdaiContext context)   throws SdaiException {
        init(context);
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, _e_result).getLogical();
    }
    
    /**
     * The raw code is returned as well; only 1 adds "wr1", so any other code from rWr1 leaves
     * failedRules unchanged.
     */
    public int run(SdaiContext context, A_string failedRules)   throws SdaiException {
        int outcome = rWr1(context);
        if (outcome == 1) {
            failedRules.addUnordered("wr1");
        }
        return outcome;
    }
}
