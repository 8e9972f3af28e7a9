/*
 * Evaluates a where rule requiring the font of every text literal in the domain to have the
 * externally defined text font type among its type names. rWr1 gathers the text literals, collects
 * those whose font lacks that type, and returns whether the collection is empty as a logical code.
 * run records "wr1" for a 1. init only sets its flag, so the check is repeated on every rWr1 call.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ASdaiModel;
import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RText_literal_font_requires_externally_defined_text_font {
    boolean _already_initialized = false;
    /**
     * Loaded by Class.forName on first need and shared across all instances.
     */
    static Class cachedTextLiteralClass;

    public RText_literal_font_requires_externally_defined_text_font() {
    }

    public void init(SdaiContext quarafenContext) throws SdaiException {
        if (this._already_initialized) {
            return;
        }
        this._already_initialized = true;
    }

    public int rWr1(SdaiContext quarafenContext) throws SdaiException {
        this.init(quarafenContext);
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
        // text literals whose font is not an externally defined text font
        Value violating = Value.alloc(textLiterals).create();
        // The filter runs only when the gathered aggregate's actual type code is not 11; otherwise
        // the result is unset.
        if (textLiterals.getActualJavaType() != 11) {
            for (int i = 1; i <= textLiterals.getMemberCount(); ++i) {
                Value textLiteral = textLiterals.getByIndex(i);
                Value font = textLiteral.getAttribute("font", quarafenContext);
                // typeOfV gives the set of type names of the font value, which the IN test below
                // searches.
                Value fontTypes = font.typeOfV(quarafenContext);
                Value typeNameString = Value.alloc(ExpressTypes.STRING_TYPE);
                Value typeName = typeNameString.set(quarafenContext, "*.EXTERNALLY_DEFINED_TEXT_FONT", "TECHNICAL_DATA_PACKAGING");
                Value inType = Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(quarafenContext, typeName, fontTypes);
                Value notInType = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                // Only a NOT result of exactly 2 marks the literal as violating.
                if (notInType.NOT(inType).getLogical() == 2) {
                    violating.addMember(quarafenContext, textLiteral);
                    continue;
                }
                // For an array-declared source, a passing member is unset and still added, one
                // entry per position. For other aggregates it is left out.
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
        // Example: one literal whose font is externally defined and one whose font is another type
        // give a size of 1. 1 is not equal to 0, so the code is 1 and run records "wr1".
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
