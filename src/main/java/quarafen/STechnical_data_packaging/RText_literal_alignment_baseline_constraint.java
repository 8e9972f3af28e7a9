/*
 * Evaluates a where rule requiring every text literal in the domain to have an alignment of
 * "left", "center" or "right". rWr1 gathers the text literals, collects those whose alignment is
 * outside that list, and returns whether that collection is empty as a logical code. run records
 * "wr1" for a 1. init only sets its flag, so the verdict is recomputed on every rWr1 call.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RText_literal_alignment_baseline_constraint {
    boolean _already_initialized = false;
    /**
     * Loaded by Class.forName on first need and shared across all instances.
     */
    static Class cachedTextLiteralClass;

    public RText_literal_alignment_baseline_constraint() {
    }

    public void init(SdaiContext quarafenContext) throws SdaiException {
        if (this._already_initialized) {
            return;
        }
        this._already_initialized = true;
    }

    public int rWr1(SdaiContext quarafenContext) throws SdaiException {
        this.init(quarafenContext);
        // The allowed alignments are rebuilt on each call; membership is tested with IN against
        // this aggregate.
        Value alignments = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        alignments.addMember(quarafenContext, Value.alloc(ExpressTypes.STRING_TYPE).set(quarafenContext, "left"));
        alignments.addMember(quarafenContext, Value.alloc(ExpressTypes.STRING_TYPE).set(quarafenContext, "center"));
        alignments.addMember(quarafenContext, Value.alloc(ExpressTypes.STRING_TYPE).set(quarafenContext, "right"));
        Value instanceSet = Value.alloc(ExpressTypes.SET_GENERIC_TYPE);
        ASdaiModel domain = quarafenContext.domain;
        Class textLiteralClass = cachedTextLiteralClass;
        if (textLiteralClass == null) {
            try {
                textLiteralClass = Class.forName("quarafen.STechnical_data_packaging.CText_literal");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            cachedTextLiteralClass = textLiteralClass;
        }
        Value textLiterals = instanceSet.setInstancesAggregate(quarafenContext, domain.getInstances(textLiteralClass));
        // text literals whose alignment is none of the allowed values
        Value violating = Value.alloc(textLiterals).create();
        // The filter runs only when the gathered aggregate's actual type code is not 11; otherwise
        // the result is unset instead of filled.
        if (textLiterals.getActualJavaType() != 11) {
            for (int i = 1; i <= textLiterals.getMemberCount(); ++i) {
                Value textLiteral = textLiterals.getByIndex(i);
                Value alignment = textLiteral.getAttribute("alignment", quarafenContext);
                Value inAlignments = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(quarafenContext, alignment, alignments);
                Value notInAlignments = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                // Only a NOT result of exactly 2 marks the literal as violating.
                if (notInAlignments.NOT(inAlignments).getLogical() == 2) {
                    violating.addMember(quarafenContext, textLiteral);
                    continue;
                }
                // For a source declared as an array, a passing member is unset and still added,
                // giving one entry per source position. For other aggregates, passing members are
                // left out.
                if (!(textLiterals.getDeclaredType() instanceof EArray_type)) continue;
                textLiteral.unset();
                violating.addMember(quarafenContext, textLiteral);
            }
        } else {
            violating.unset();
        }
        Value isEmpty = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value sizeInteger = Value.alloc(ExpressTypes.INTEGER_TYPE);
        Value size = sizeInteger.sizeOf(violating);
        Value zero = Value.alloc(ExpressTypes.INTEGER_TYPE).set(quarafenContext, 0);
        // Example: literals aligned "left" and "justify" put one member in the collection. Its
        // size of 1 differs from 0, so the returned code is 1 and run records "wr1". With no text
        // literals the size is 0 and the rule holds.
        Value isEmptyResult = isEmpty.equal(quarafenContext, size, zero);
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(quarafenContext, isEmptyResult).getLogical();
    }

    public int run(SdaiContext quarafenContext, A_string failedRules) throws SdaiException {
        int outcome = this.rWr1(quarafenContext);
        // 1 is FALSE: the where rule is violated
        if (outcome == 1) {
            failedRules.addUnordered("wr1");
        }
        return outcome;
    }
}
