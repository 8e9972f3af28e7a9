/*
 * Validates a local time: when the second component is present, the minute component must be
 * present too. A time without a second component is accepted, and the result is returned as a
 * boolean Value.
 */
package quarafen.STechnical_data_packaging;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FValid_time {
	Value timeValue;

	public FValid_time() {

	}

	public Value run(SdaiContext sdaiContext, Value time) throws SdaiException {
		timeValue = Value.alloc(CLocal_time.definition);
		timeValue.set(time);
		if( (Value.alloc(ExpressTypes.BOOLEAN_TYPE).exists(timeValue.getAttribute(CLocal_time.attributeSecond_component(null), sdaiContext))).getLogical() == 2 ) {
			// For example, minute unset with second 30 gives false, while minute 5 with second 30
			// gives true.
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.BOOLEAN_TYPE).exists(timeValue.getAttribute(CLocal_time.attributeMinute_component(null), sdaiContext))).check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
		} else {
			// Without a second component nothing further is required, so an hour-only time passes.
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext, 2)).check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
		}
	}
}
