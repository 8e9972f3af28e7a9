/*
 * Tests whether a year number is a Gregorian leap year, returning the boolean built with code 2 if
 * it is and code 1 if it is not.
 */
package quarafen.STechnical_data_packaging;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FLeap_year
{
	public FLeap_year() {}
	Value year = null;//integer

	public Value run(SdaiContext sc, Value i1)
			throws SdaiException
			{
		year = (Value.alloc(STechnical_data_packaging._st_year_number)).set(i1);
		// A year is a leap year when it is divisible by 4 but not by 100, or when it is divisible
		// by 400. For 2024 the MOD 100 test gives 24, so it is a leap year. For 1900 the MOD 100
		// test gives 0 and the MOD 400 test gives 300, so it is not. For 2000 the MOD 400 test
		// gives 0, so it is.
		if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).OR(sc, (Value.alloc(ExpressTypes.LOGICAL_TYPE)).AND(sc, (Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(sc, (Value.alloc(ExpressTypes.NUMBER_TYPE)).MOD(sc, year, (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(sc, 4)), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(sc, 0)), (Value.alloc(ExpressTypes.LOGICAL_TYPE)).nequal(sc, (Value.alloc(ExpressTypes.NUMBER_TYPE)).MOD(sc, year, (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(sc, 100)), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(sc, 0))), (Value.alloc(ExpressTypes.LOGICAL_TYPE)).equal(sc, (Value.alloc(ExpressTypes.NUMBER_TYPE)).MOD(sc, year, (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(sc, 400)), (Value.alloc(ExpressTypes.INTEGER_TYPE)).set(sc, 0)))).getLogical() == 2) {
			Value result = (Value.alloc(ExpressTypes.BOOLEAN_TYPE)).set(sc, (Value.alloc(ExpressTypes.BOOLEAN_TYPE)).setLB(sc, 2));
			return result.check(sc, ExpressTypes.BOOLEAN_TYPE);
		}
		Value result = (Value.alloc(ExpressTypes.BOOLEAN_TYPE)).set(sc, (Value.alloc(ExpressTypes.BOOLEAN_TYPE)).setLB(sc, 1));
		return result.check(sc, ExpressTypes.BOOLEAN_TYPE);
			}
}
