/*
 * Checks that a numeric measure is positive: a value typed REAL or INTEGER must be greater than
 * zero, while a value of any other type is accepted. The result is returned as a boolean Value.
 */
package quarafen.STechnical_data_packaging;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FValid_measure_value {
	Value measureValue;

	public FValid_measure_value() {

	}

	public Value run(SdaiContext sdaiContext, Value measure_value) throws SdaiException {
		measureValue = Value.alloc(STechnical_data_packaging._st_measure_value);
		measureValue.set(measure_value);
		// The type names tested here are unqualified, unlike the schema-qualified entity names in
		// the other checks.
		if( (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "REAL"), measureValue.typeOfV(sdaiContext))).getLogical() == 2 ) {
			// Compares the value against integer 0. For example, 2.5 gives true, while 0.0 and
			// -1.0 give false.
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(sdaiContext, measureValue, Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
		} else if( (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "INTEGER"), measureValue.typeOfV(sdaiContext))).getLogical() == 2 ) {
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(sdaiContext, measureValue, Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
		} else {
			// Non-numeric measures are not range-checked and are returned as true.
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext, 2)).check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
		}
	}
}
