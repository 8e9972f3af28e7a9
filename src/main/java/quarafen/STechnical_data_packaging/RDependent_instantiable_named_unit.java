/*
 * Checks that usedIn finds at least one user for each named unit instance in the context's domain,
 * and reports the outcome as a logical code that is cached per object. init gathers all
 * CNamed_unit instances and walks them by 1-based index. It lowers _e_result to 1 as soon as any
 * unit has no users. rWr1 triggers init and returns the cached result, and run records "wr1" in
 * failedRules when that result is 1.
 */
package quarafen.STechnical_data_packaging;

import quarafen.lang.A_string;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class RDependent_instantiable_named_unit {
    /**
     * Set before any work is done, so every later call to init, including those from rWr1, reuses
     * the first result even when a different context is passed.
     */
    boolean _already_initialized = false;
    Value _e_nu;
    Value _e_result;
    
    /**
     * Filled lazily with CNamed_unit.class on first use and shared by all instances of this rule.
     */
    static Class namedUnitClassRef;
    
    public void init(SdaiContext context)   throws SdaiException {
        if(_already_initialized) {
            return;
        }
        _already_initialized = true;
    
        _e_nu = Value.alloc(STechnical_data_packaging._st_generalset_0_named_unit);
        _e_result = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
    
        // Starts at 2, the value every condition here is compared against as a pass; only a unit
        // without users lowers it to 1, and nothing raises it back.
        _e_result.set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2));
        _e_nu.set(
        	context, Value.alloc(ExpressTypes.SET_GENERIC_TYPE).setInstancesAggregate(
          	context, context.domain.getInstances(
            namedUnitClassRef == null ? 
            (namedUnitClassRef = 
            	CNamed_unit.class) : 
            namedUnitClassRef)));
        {
            // The bound is read once before looping; with no named units it is 0, the loop body
            // never runs and the result stays 2.
            Value _verb_max = Value.alloc(ExpressTypes.NUMBER_TYPE).set(
                Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(_e_nu));
            Value _verb_step = Value.alloc(ExpressTypes.NUMBER_TYPE).set(
                Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
            Value _verb_i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
            {
                // Walks indexes 1 to max inclusive: with three units, i takes 1, 2 and 3, and the
                // test fails at 4.
                while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, _verb_i, _verb_max).getLogical()
                    == 2) {
                    if (Value.alloc(ExpressTypes.LOGICAL_TYPE).less(
                        context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(
                        Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(
                        _e_nu.indexing(_verb_i, null), 
                        Value.alloc(ExpressTypes.STRING_TYPE).set(context, ""))), 
                        Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1))
                        .getLogical() == 2) {
                        _e_result.set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1));
                    }
                    _verb_i.inc(_verb_step);
                }
            }
        }
    
    }
    
    public int rWr1(SdaiContext context)   throws SdaiException {
        init(context);
        return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(context, _e_result).getLogical();
    }
    
    public int run(SdaiContext context, A_string failedRules)   throws SdaiException {
        int outcome = rWr1(context);
        if (outcome == 1) {
            failedRules.addUnordered("wr1");
        }
        return outcome;
    }
}
