/*
 * Evaluates one where rule over the applied document references in the domain. Each reference
 * whose role exists and is named "list of files" must have at least one item. Every item must have
 * the document file type among its type names, and each item needs at least one representation
 * type named "digital" or "physical". init does the whole walk once with three nested loops,
 * keeping the current aggregates in fields and the verdict in _e_result. rWr1 triggers it and
 * returns the verdict, and run records "wr1" when that verdict is 1. The verdict starts at 2 and
 * is only ever lowered.
 */
package quarafen.STechnical_data_packaging;

import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RSimple_list_of_files_constraint {
    /**
     * Set before any work in init, so the walk happens once per instance. Later calls return the
     * stored verdict even with another context, and the flag stays set if init throws midway.
     */
    boolean _already_initialized = false;
    /**
     * Representation types of the item currently being checked; replaced for each item.
     */
    Value _e_drt;
    /**
     * Items of the matching reference currently being checked; replaced for each matching
     * reference.
     */
    Value _e_dri;
    /**
     * All applied document reference instances of the domain, indexed from 1.
     */
    Value _e_adr;
    /**
     * Per-item flag: reset to 1 for every item and raised to 2 once an accepted representation
     * type name is found.
     */
    Value _e_nameok;
    /**
     * Accumulated verdict: starts at 2 and is only ever overwritten with 1, so one failure is
     * final.
     */
    Value _e_result;
    /**
     * Loaded by Class.forName on first need and shared across all instances.
     */
    static Class cachedAppliedDocumentReferenceClass;
    static Class cachedDocumentReferenceClass;

    public RSimple_list_of_files_constraint() {
    }

    /**
     * Example: a reference with role "list of files" has item F, a document file whose
     * representation types are named "paper" and "digital". The type test passes. In the inner
     * loop "paper" matches neither name, so _e_nameok stays 1, then "digital" raises it to 2. NOT
     * of 2 does not give 2, so the verdict is unchanged. If F had no representation types, the
     * inner loop would not run, _e_nameok would stay 1, and the verdict would drop to 1.
     */
    public void init(SdaiContext quarafenContext) throws SdaiException {
        if (this._already_initialized) {
            return;
        }
        this._already_initialized = true;
        this._e_drt = Value.alloc(STechnical_data_packaging._st_generalset_0_document_representation_type);
        this._e_dri = Value.alloc(STechnical_data_packaging._st_generalset_0_document_reference_item);
        this._e_adr = Value.alloc(STechnical_data_packaging._st_generalset_0_applied_document_reference);
        this._e_nameok = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
        this._e_result = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
        Value trueBoolean = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
        // With no references, or none named "list of files", nothing lowers this, and the rule
        // holds.
        Value initialResult = trueBoolean.setLB(quarafenContext, 2);
        this._e_result.set(quarafenContext, initialResult);
        Value instanceSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = quarafenContext.domain;
        Class appliedReferenceClass = cachedAppliedDocumentReferenceClass;
        if (appliedReferenceClass == null) {
            try {
                appliedReferenceClass = Class.forName("quarafen.STechnical_data_packaging.CApplied_document_reference");
            } catch (ClassNotFoundException e) {
                // A missing generated class surfaces as an Error, which is outside SdaiException
                // handling.
                throw new NoClassDefFoundError(e.getMessage());
            }
            cachedAppliedDocumentReferenceClass = appliedReferenceClass;
        }
        Value allReferences = instanceSet.setInstancesAggregate(quarafenContext, domain.getInstances(appliedReferenceClass));
        this._e_adr.set(quarafenContext, allReferences);
        Value referenceCountNumber = Value.alloc(ExpressTypes.NUMBER_TYPE);
        Value referenceSizeInteger = Value.alloc(ExpressTypes.INTEGER_TYPE);
        // The outer loop runs index from 1 to this count inclusive, stepping by 1.
        Value referenceSize = referenceSizeInteger.sizeOf(this._e_adr);
        Value referenceCount = referenceCountNumber.set(referenceSize);
        Value stepNumber = Value.alloc(ExpressTypes.NUMBER_TYPE);
        Value stepInteger = Value.alloc(ExpressTypes.INTEGER_TYPE);
        Value stepOne = stepInteger.set(quarafenContext, 1);
        Value step = stepNumber.set(stepOne);
        Value indexInteger = Value.alloc(ExpressTypes.INTEGER_TYPE);
        Value index = indexInteger.set(quarafenContext, 1);
        // Only a logical of exactly 2 keeps a loop going or enters a branch; every other outcome
        // is treated as not satisfied.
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
            // Reads the role through the document reference part of the applied reference.
            Value referenceGroup = reference.groupReference(quarafenContext, documentReferenceClass);
            Value role = referenceGroup.getAttribute(CDocument_reference.attributeRole(null), quarafenContext);
            Value roleExistsResult = roleExists.exists(role);
            // References without a role are skipped before their role name is read.
            if (roleExistsResult.getLogical() == 2) {
                Value nameMatches = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value matchedReference = this._e_adr.indexing(index, null);
                Value matchedGroup = matchedReference.groupReference(quarafenContext, documentReferenceClass);
                Value matchedRole = matchedGroup.getAttribute(CDocument_reference.attributeRole(null), quarafenContext);
                Value roleName = matchedRole.getAttribute("name", quarafenContext);
                Value expectedNameString = Value.alloc(ExpressTypes.STRING_TYPE);
                Value expectedName = expectedNameString.set(quarafenContext, "list of files");
                // Any other role name skips every item check for this reference.
                Value nameMatchResult = nameMatches.equal(quarafenContext, roleName, expectedName);
                if (nameMatchResult.getLogical() == 2) {
                    Value itemsReference = this._e_adr.indexing(index, null);
                    Value itemsValue = itemsReference.getAttribute(CApplied_document_reference.attributeItems(null), quarafenContext);
                    // Replaces the previous match's items, so _e_dri always belongs to the current
                    // reference.
                    this._e_dri.set(quarafenContext, itemsValue);
                    Value emptyCheck = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                    Value itemSizeInteger = Value.alloc(ExpressTypes.INTEGER_TYPE);
                    Value itemSize = itemSizeInteger.sizeOf(this._e_dri);
                    Value minimumSize = Value.alloc(ExpressTypes.INTEGER_TYPE).set(quarafenContext, 1);
                    // An empty item list fails the rule; the item loop then runs zero times.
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
                        // Each item's type names from typeOfV must include this name for the item
                        // to pass.
                        Value typeName = typeNameString.set(quarafenContext, "*.DOCUMENT_FILE", "TECHNICAL_DATA_PACKAGING");
                        Value item = this._e_dri.indexing(itemIndex, null);
                        Value itemTypes = item.typeOfV(quarafenContext);
                        Value inTypeResult = inType.IN(quarafenContext, typeName, itemTypes);
                        Value notInTypeResult = notInType.NOT(inTypeResult);
                        // A type failure lowers the verdict without leaving the loop, so the
                        // representation types of this item are still examined below.
                        if (notInTypeResult.getLogical() == 2) {
                            Value wrongTypeBoolean = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
                            Value wrongTypeValue = wrongTypeBoolean.setLB(quarafenContext, 1);
                            this._e_result.set(quarafenContext, wrongTypeValue);
                        }
                        Value typedItem = this._e_dri.indexing(itemIndex, null);
                        // Read from every item, including one that just failed the type test.
                        Value typesValue = typedItem.getAttribute("representation_types", quarafenContext);
                        this._e_drt.set(quarafenContext, typesValue);
                        Value nameOkBoolean = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
                        // Reset for each item, so one item's accepted name does not carry over to
                        // the next.
                        Value initialNameOk = nameOkBoolean.setLB(quarafenContext, 1);
                        this._e_nameok.set(quarafenContext, initialNameOk);
                        Value typeCountNumber = Value.alloc(ExpressTypes.NUMBER_TYPE);
                        Value typeCountInteger = Value.alloc(ExpressTypes.INTEGER_TYPE);
                        Value typeCountSize = typeCountInteger.sizeOf(this._e_drt);
                        // The inner loop runs typeIndex from 1 to this count; with an empty
                        // collection it never runs and the item fails below.
                        Value typeCount = typeCountNumber.set(typeCountSize);
                        Value typeStepNumber = Value.alloc(ExpressTypes.NUMBER_TYPE);
                        Value typeStepInteger = Value.alloc(ExpressTypes.INTEGER_TYPE);
                        Value typeStepOne = typeStepInteger.set(quarafenContext, 1);
                        Value typeStep = typeStepNumber.set(typeStepOne);
                        Value typeIndexInteger = Value.alloc(ExpressTypes.INTEGER_TYPE);
                        Value typeIndex = typeIndexInteger.set(quarafenContext, 1);
                        // Visits every representation type; finding a match does not end the loop
                        // early.
                        while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(quarafenContext, typeIndex, typeCount).getLogical() == 2) {
                            Value anyName = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                            Value digitalCheck = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                            Value digitalType = this._e_drt.indexing(typeIndex, null);
                            Value digitalTypeName = digitalType.getAttribute(CDocument_representation_type.attributeName(null), quarafenContext);
                            Value digitalString = Value.alloc(ExpressTypes.STRING_TYPE);
                            Value digital = digitalString.set(quarafenContext, "digital");
                            // Exact comparison of the type's name with "digital"; the same name is
                            // read again below for "physical".
                            Value digitalResult = digitalCheck.equal(quarafenContext, digitalTypeName, digital);
                            Value physicalCheck = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                            Value physicalType = this._e_drt.indexing(typeIndex, null);
                            Value physicalTypeName = physicalType.getAttribute(CDocument_representation_type.attributeName(null), quarafenContext);
                            Value physicalString = Value.alloc(ExpressTypes.STRING_TYPE);
                            Value physical = physicalString.set(quarafenContext, "physical");
                            Value physicalResult = physicalCheck.equal(quarafenContext, physicalTypeName, physical);
                            // Either name is enough: the OR of the two comparisons decides
                            // acceptance.
                            Value anyNameResult = anyName.OR(quarafenContext, digitalResult, physicalResult);
                            // Only sets the flag to 2; a later non-matching type does not lower it
                            // again.
                            if (anyNameResult.getLogical() == 2) {
                                Value acceptedBoolean = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
                                Value acceptedValue = acceptedBoolean.setLB(quarafenContext, 2);
                                this._e_nameok.set(quarafenContext, acceptedValue);
                            }
                            typeIndex.inc(typeStep);
                        }
                        Value nameNotOk = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                        // Checked once per item after all its types are seen; an item with no
                        // accepted name lowers the verdict.
                        Value nameNotOkResult = nameNotOk.NOT(this._e_nameok);
                        if (nameNotOkResult.getLogical() == 2) {
                            Value badNameBoolean = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
                            Value badNameValue = badNameBoolean.setLB(quarafenContext, 1);
                            this._e_result.set(quarafenContext, badNameValue);
                        }
                        // Advances to the next item of the same reference.
                        itemIndex.inc(itemStep);
                    }
                }
            }
            // Advances to the next applied document reference.
            index.inc(step);
        }
    }

    /**
     * Runs init on the first call only and returns the stored verdict as a logical code.
     */
    public int rWr1(SdaiContext quarafenContext) throws SdaiException {
        this.init(quarafenContext);
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(quarafenContext, this._e_result).getLogical();
    }

    /**
     * Passes rWr1's code through and records "wr1" only for a 1.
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
