/*
 * Maps a unit to its dimensional_exponents along one of two paths, chosen by a type-name
 * membership test. For a derived_unit, seven running sums held in the fields start at REAL 0.0. A
 * 1-based loop adds each element's products into them, and the sums become the constructor
 * parameters of a new dimensional_exponents value. Any other unit has its dimensions attribute
 * read directly.
 */
package quarafen.STechnical_data_packaging;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Evaluates the EXPRESS function derive_dimensional_exponents. For a derived_unit each of the
 * seven exponents is the sum, over its elements, of element.exponent times the same exponent of
 * element.unit.dimensions, starting from 0.0. For a named_unit it is the unit's dimensions.
 */
public class FDerive_dimensional_exponents {
	/**
	 * Held in fields and overwritten by every run, so one instance must not serve two calls at the
	 * same time.
	 */
	Value x;
	/**
	 * The derived_unit's elements, read once per run and indexed from 1 by the loop counter.
	 */
	Value elements;
	/**
	 * Replaced on every pass with the current element's exponent and the dimensions of that
	 * element's unit.
	 */
	Value exponent;
	Value dimensions;
	/**
	 * Running sums, one per exponent; each pass reassigns them to the result of the addition.
	 */
	Value length;
	Value mass;
	Value time;
	Value electricCurrent;
	Value thermodynamicTemperature;
	Value amountOfSubstance;
	Value luminousIntensity;
	Value result;

	public Value run(SdaiContext context, Value param) throws SdaiException {
		x = Value.alloc(STechnical_data_packaging._st_unit).set(param);
		result = Value.alloc(CDimensional_exponents.definition);

		// Only a TRUE (2) membership takes the derived_unit path; FALSE or UNKNOWN fall through to
		// the named_unit path.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
				Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.DERIVED_UNIT", "TECHNICAL_DATA_PACKAGING"),
				x.typeOfV(context)).getLogical() == 2) {
			// dimensional_exponents(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0): REAL zeros.
			length = Value.alloc(ExpressTypes.NUMBER_TYPE).set(context, Double.valueOf(0.0));
			mass = Value.alloc(ExpressTypes.NUMBER_TYPE).set(context, Double.valueOf(0.0));
			time = Value.alloc(ExpressTypes.NUMBER_TYPE).set(context, Double.valueOf(0.0));
			electricCurrent = Value.alloc(ExpressTypes.NUMBER_TYPE).set(context, Double.valueOf(0.0));
			thermodynamicTemperature = Value.alloc(ExpressTypes.NUMBER_TYPE).set(context, Double.valueOf(0.0));
			amountOfSubstance = Value.alloc(ExpressTypes.NUMBER_TYPE).set(context, Double.valueOf(0.0));
			luminousIntensity = Value.alloc(ExpressTypes.NUMBER_TYPE).set(context, Double.valueOf(0.0));

			elements = x.groupReference(context, CDerived_unit.class)
					.getAttribute(CDerived_unit.attributeElements(null), context);
			// The upper bound is taken once, before the loop; an empty elements aggregate gives 0,
			// so the body never runs and all seven exponents stay 0.0.
			Value to = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(elements));
			Value by = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
			// EXPRESS aggregates index from 1, so the counter starts there.
			Value i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
			// Runs i from 1 to SIZEOF(elements) inclusive.
			while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, i, to).getLogical() == 2) {
				// Example: elements (exponent 1, unit with length 1) and (exponent -2, unit with
				// time 1). Pass 1 sets length to 0.0 + 1*1 = 1.0 and time to 0.0 + 1*0 = 0.0. Pass
				// 2 keeps length at 1.0 + (-2)*0 = 1.0 and sets time to 0.0 + (-2)*1 = -2.0, so
				// the result has length 1.0, time -2.0 and every other exponent 0.0.
				exponent = elements.indexing(i, null)
						.getAttribute(CDerived_unit_element.attributeExponent(null), context);
				// The unit's dimensions are read with named_unit's attribute.
				dimensions = elements.indexing(i, null)
						.getAttribute(CDerived_unit_element.attributeUnit(null), context)
						.getAttribute(CNamed_unit.attributeDimensions(null), context);
				// Each line is exponent := exponent + element.exponent * dimensions.exponent.
				length = Value.alloc().addOrUnionOrConcatenate(context, length, Value.alloc().mulOrIntersect(context, exponent,
						dimensions.getAttribute(CDimensional_exponents.attributeLength_exponent(null), context)));
				mass = Value.alloc().addOrUnionOrConcatenate(context, mass, Value.alloc().mulOrIntersect(context, exponent,
						dimensions.getAttribute(CDimensional_exponents.attributeMass_exponent(null), context)));
				time = Value.alloc().addOrUnionOrConcatenate(context, time, Value.alloc().mulOrIntersect(context, exponent,
						dimensions.getAttribute(CDimensional_exponents.attributeTime_exponent(null), context)));
				electricCurrent = Value.alloc().addOrUnionOrConcatenate(context, electricCurrent, Value.alloc().mulOrIntersect(context, exponent,
						dimensions.getAttribute(CDimensional_exponents.attributeElectric_current_exponent(null), context)));
				thermodynamicTemperature = Value.alloc().addOrUnionOrConcatenate(context, thermodynamicTemperature, Value.alloc().mulOrIntersect(context, exponent,
						dimensions.getAttribute(CDimensional_exponents.attributeThermodynamic_temperature_exponent(null), context)));
				amountOfSubstance = Value.alloc().addOrUnionOrConcatenate(context, amountOfSubstance, Value.alloc().mulOrIntersect(context, exponent,
						dimensions.getAttribute(CDimensional_exponents.attributeAmount_of_substance_exponent(null), context)));
				luminousIntensity = Value.alloc().addOrUnionOrConcatenate(context, luminousIntensity, Value.alloc().mulOrIntersect(context, exponent,
						dimensions.getAttribute(CDimensional_exponents.attributeLuminous_intensity_exponent(null), context)));
				// Without this step the bound test never turns FALSE and the loop does not end.
				i.inc(by);
			}
			// The parameters follow dimensional_exponents' attribute order.
			result.set(context, new Value(CDimensional_exponents.definition)
					.addParameter(length)
					.addParameter(mass)
					.addParameter(time)
					.addParameter(electricCurrent)
					.addParameter(thermodynamicTemperature)
					.addParameter(amountOfSubstance)
					.addParameter(luminousIntensity));
		} else {
			// A unit that is not a derived_unit is read as a named_unit and its dimensions are
			// returned unchanged.
			result.set(context, x.groupReference(context, CNamed_unit.class)
					.getAttribute(CNamed_unit.attributeDimensions(null), context));
		}
		// Both branches leave through the same copy and check against dimensional_exponents.
		return Value.alloc(CDimensional_exponents.definition).set(context, result)
				.check(context, CDimensional_exponents.definition);
	}
}
