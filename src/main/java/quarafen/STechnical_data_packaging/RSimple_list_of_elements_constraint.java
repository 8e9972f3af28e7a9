/*
 * Evaluates one where rule over the applied document references in the context's domain. Each
 * reference whose role exists and is named "list of elements" must have at least one item, and
 * every item must list the product definition formation type among its type names. init walks the
 * references once and stores the verdict in _e_result. rWr1 triggers init and returns that verdict
 * as a logical code, and run turns a code of 1 into a "wr1" entry. The verdict starts at 2 and is
 * only ever overwritten with 1, so one offending reference fails the rule.
 */
package quarafen.STechnical_data_packaging;

import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSimple_list_of_elements_constraint {
    /**
     * Set before any work in init, so the rule is computed once per instance. Later calls reuse
     * _e_result even with a different context, and the flag stays set if init throws partway
     * through.
     */
    boolean _already_initialized = false;
    /**
     * Items of the matching reference currently being checked; it is overwritten for each match.
     */
    Value _e_dri;
    /**
     * All applied document reference instances of the domain, indexed from 1.
     */
    Value _e_adr;
    /**
     * Accumulated verdict: set to 2 at the start and only ever overwritten with 1.
     */
    Value _e_result;
    /**
     * Loaded by Class.forName on first use and shared by every instance, so later evaluations skip
     * the lookup.
     */
    static Class cachedAppliedDocumentReferenceClass;
    static Class cachedDocumentReferenceClass;

    public RSimple_list_of_elements_constraint() {
    }

    /**
     * Example: take references R1 with no role, R2 with role "list of files", and R3 with role
     * "list of elements" holding items A (a product definition formation) and B (another type). R1
     * and R2 are skipped. R3 passes the size check with 2 items, and A passes the type test. B
     * sets _e_result to 1, so the verdict is 1.
     */
    public void init(SdaiContext quarafenContext) throws SdaiException {
        if (this._already_initialized) {
            return;
        }
        this._already_initialized = true;
        this._e_dri = Value.alloc(STechnical_data_packaging._st_generalset_0_document_reference_item);
        this._e_adr = Value.alloc(STechnical_data_packaging._st_generalset_0_applied_document_reference);
        this._e_result = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
        Value trueBoolean = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
        Value initialResult = trueBoolean.setLB(quarafenContext, 2);
        this._e_result.set(quarafenContext, initialResult);
        Value instanceSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = quarafenContext.domain;
        Class appliedReferenceClass = cachedAppliedDocumentReferenceClass;
        if (appliedReferenceClass == null) {
            try {
                appliedReferenceClass = Class.forName("quarafen.STechnical_data_packaging.CApplied_document_reference");
            } catch (ClassNotFoundException e) {
                // A missing generated class is rethrown as an Error, so it escapes callers that
                // only handle SdaiException.
                throw new NoClassDefFoundError(e.getMessage());
            }
            cachedAppliedDocumentReferenceClass = appliedReferenceClass;
        }
        Value allReferences = instanceSet.setInstancesAggregate(quarafenContext, domain.getInstances(appliedReferenceClass));
        this._e_adr.set(quarafenContext, allReferences);
        Value referenceCountNumber = Value.alloc(ExpressTypes.NUMBER_TYPE);
        Value referenceSizeInteger = Value.alloc(ExpressTypes.INTEGER_TYPE);
        // The loop below runs index from 1 to this count inclusive. With no references the body
        // never runs and the verdict stays 2.
        Value referenceSize = referenceSizeInteger.sizeOf(this._e_adr);
        Value referenceCount = referenceCountNumber.set(referenceSize);
        Value stepNumber = Value.alloc(ExpressTypes.NUMBER_TYPE);
        Value stepInteger = Value.alloc(ExpressTypes.INTEGER_TYPE);
        Value stepOne = stepInteger.set(quarafenContext, 1);
        Value step = stepNumber.set(stepOne);
        Value indexInteger = Value.alloc(ExpressTypes.INTEGER_TYPE);
        Value index = indexInteger.set(quarafenContext, 1);
        // Only a logical of exactly 2 continues; the same test gates every branch below, so any
        // other outcome counts as not satisfied.
        while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(quarafenContext, index, referenceCount).getLogical() == 2) {
            Value roleExists = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
            Value reference = this._e_adr.indexing(index, null);
            Class documentReferenceClass = cachedDocumentReferenceClass;
            if (documentReferenceClass == null) {
                try {
                    documentReferenceClass = Class.forName("quarafen.STechnical_data_packaging.CDocument_reference");
                } catch (ClassNotFoundException e) {
                    throw new NoClassDefFoundError(e.getMessage());
                }
                cachedDocumentReferenceClass = documentReferenceClass;
            }
            // Views the applied reference through its document reference part so that the role
            // attribute can be read.
            Value referenceGroup = reference.groupReference(quarafenContext, documentReferenceClass);
            Value role = referenceGroup.getAttribute(CDocument_reference.attributeRole(null), quarafenContext);
            Value roleExistsResult = roleExists.exists(role);
            // A reference without a role is skipped, so its role name is never read.
            if (roleExistsResult.getLogical() == 2) {
                Value nameMatches = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value matchedReference = this._e_adr.indexing(index, null);
                Value matchedGroup = matchedReference.groupReference(quarafenContext, documentReferenceClass);
                Value matchedRole = matchedGroup.getAttribute(CDocument_reference.attributeRole(null), quarafenContext);
                Value roleName = matchedRole.getAttribute("name", quarafenContext);
                Value expectedNameString = Value.alloc(ExpressTypes.STRING_TYPE);
                Value expectedName = expectedNameString.set(quarafenContext, "list of elements");
                // Any name other than "list of elements" skips the item checks for this reference.
                Value nameMatchResult = nameMatches.equal(quarafenContext, roleName, expectedName);
                if (nameMatchResult.getLogical() == 2) {
                    Value itemsReference = this._e_adr.indexing(index, null);
                    Value itemsValue = itemsReference.getAttribute(CApplied_document_reference.attributeItems(null), quarafenContext);
                    this._e_dri.set(quarafenContext, itemsValue);
                    Value emptyCheck = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                    Value itemSizeInteger = Value.alloc(ExpressTypes.INTEGER_TYPE);
                    Value itemSize = itemSizeInteger.sizeOf(this._e_dri);
                    Value minimumSize = Value.alloc(ExpressTypes.INTEGER_TYPE).set(quarafenContext, 1);
                    // Fewer than one item fails the rule; the item loop below then runs zero
                    // times.
                    Value emptyResult = emptyCheck.less(quarafenContext, itemSize, minimumSize);
                    if (emptyResult.getLogical() == 2) {
                        Value falseBoolean = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
                        Value falseValue = falseBoolean.setLB(quarafenContext, 1);
                        this._e_result.set(quarafenContext, falseValue);
                    }
                    Value itemCountNumber = Value.alloc(ExpressTypes.NUMBER_TYPE);
                    Value itemCountInteger = Value.alloc(ExpressTypes.INTEGER_TYPE);
                    Value itemCountSize = itemCountInteger.sizeOf(this._e_dri);
                    Value itemCount = itemCountNumber.set(itemCountSize);
                    Value itemStepNumber = Value.alloc(ExpressTypes.NUMBER_TYPE);
                    Value itemStepInteger = Value.alloc(ExpressTypes.INTEGER_TYPE);
                    Value itemStepOne = itemStepInteger.set(quarafenContext, 1);
                    Value itemStep = itemStepNumber.set(itemStepOne);
                    Value itemIndexInteger = Value.alloc(ExpressTypes.INTEGER_TYPE);
                    Value itemIndex = itemIndexInteger.set(quarafenContext, 1);
                    while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(quarafenContext, itemIndex, itemCount).getLogical() == 2) {
                        Value notInType = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                        Value inType = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                        Value typeNameString = Value.alloc(ExpressTypes.STRING_TYPE);
                        // Each item's type names, from typeOfV, must contain this name; IN tests
                        // membership.
                        Value typeName = typeNameString.set(quarafenContext, "*.PRODUCT_DEFINITION_FORMATION", "TECHNICAL_DATA_PACKAGING");
                        Value item = this._e_dri.indexing(itemIndex, null);
                        Value itemTypes = item.typeOfV(quarafenContext);
                        Value inTypeResult = inType.IN(quarafenContext, typeName, itemTypes);
                        Value notInTypeResult = notInType.NOT(inTypeResult);
                        // A wrong type lowers the verdict but the loop goes on, so all items and
                        // references are still visited.
                        if (notInTypeResult.getLogical() == 2) {
                            Value wrongTypeBoolean = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
                            Value wrongTypeValue = wrongTypeBoolean.setLB(quarafenContext, 1);
                            this._e_result.set(quarafenContext, wrongTypeValue);
                        }
                        itemIndex.inc(itemStep);
                    }
                }
            }
            index.inc(step);
        }
    }

    /**
     * Computes the verdict on the first call only, then copies the stored value into a fresh
     * logical to return its code.
     */
    public int rWr1(SdaiContext quarafenContext) throws SdaiException {
        this.init(quarafenContext);
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(quarafenContext, this._e_result).getLogical();
    }

    /**
     * Returns rWr1's code unchanged and adds "wr1" to failedRules only for a 1; any other code
     * leaves the list as it is.
     */
    public int run(SdaiContext quarafenContext, A_string failedRules) throws SdaiException {
        int outcome = this.rWr1(quarafenContext);
        // 1 is FALSE: the where rule is violated
        if (outcome == 1) {
            failedRules.addUnordered("wr1");
        }
        return outcome;
    }
}
