/*
 * Checks whether a measure-with-unit value carries a unit whose dimensions fit the type of its
 * numeric component. run wraps the argument in the measure field and then tests fifteen fixed
 * measure-type names in order. For each name found among the types of value_component, it derives
 * the dimensional exponents of unit_component through FDerive_dimensional_exponents and compares
 * them with a seven-integer exponent record built inline. The first difference ends the call with
 * the boolean built from 1. If no block finds a difference, including when no name matches at all,
 * the boolean built from 2 is returned.
 */
package quarafen.STechnical_data_packaging;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * No constructor is declared, so the default one applies and measure stays null until the first
 * call to run.
 */
public class FValid_units {
	/**
	 * Holds run's argument typed as measure_with_unit, so getAttribute can reach value_component
	 * and unit_component. Each call to run assigns it first and every check reads it, so between
	 * calls it holds the last argument passed in.
	 */
	Value measure;

	// Returns FALSE when the unit's dimensional exponents don't match the measure type of the value, TRUE otherwise.
	public Value run(SdaiContext context, Value value) throws SdaiException {
		// The wrapping is done once, before any check, so all fifteen blocks read their attributes
		// from the same typed holder rather than from the raw argument.
		measure=Value.alloc(CMeasure_with_unit.definition).set(value);
		// The string pairs a wildcard-prefixed type name with the schema name, and IN tests it
		// against the set of type names that typeOfV gives for value_component. A block is entered
		// only when the logical result is 2, the same code the final return uses for the passing
		// outcome, so any other result moves on to the next name.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.LENGTH_MEASURE","TECHNICAL_DATA_PACKAGING"),measure.getAttribute(CMeasure_with_unit.attributeValue_component(null),context).typeOfV(context)).getLogical()==2) {
			// nequal compares the exponents derived from unit_component with a
			// dimensional_exponents record of seven integers. Their slots line up with the order
			// of the first seven type checks: length, mass, time, electric current, thermodynamic
			// temperature, amount of substance, luminous intensity. Here only the length slot is
			// 1. If the derivation yields (1,0,0,0,0,0,0), nequal is not 2 and control falls
			// through. If it yields (2,0,0,0,0,0,0), the method returns at once.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,new FDerive_dimensional_exponents().run(context,measure.getAttribute(CMeasure_with_unit.attributeUnit_component(null),context)),new Value(CDimensional_exponents.definition).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical()==2)
				return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,1)).check(context,ExpressTypes.BOOLEAN_TYPE);
		}
		// Checks for the mass type name. This test runs even when the length block was entered and
		// passed, so a value whose type set holds several of these names must pass every matching
		// block.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.MASS_MEASURE","TECHNICAL_DATA_PACKAGING"),measure.getAttribute(CMeasure_with_unit.attributeValue_component(null),context).typeOfV(context)).getLogical()==2) {
			// The expected record has 1 in the second slot only. The derivation is called again
			// here instead of reusing an earlier result, so the unit is derived once for each
			// block that is entered.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,new FDerive_dimensional_exponents().run(context,measure.getAttribute(CMeasure_with_unit.attributeUnit_component(null),context)),new Value(CDimensional_exponents.definition).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical()==2)
				return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,1)).check(context,ExpressTypes.BOOLEAN_TYPE);
		}
		// Checks for the time type name, in the same way as the blocks above.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.TIME_MEASURE","TECHNICAL_DATA_PACKAGING"),measure.getAttribute(CMeasure_with_unit.attributeValue_component(null),context).typeOfV(context)).getLogical()==2) {
			// 1 in the third slot only. The early return built from 1 is the mismatch outcome, and
			// the same expression is used in every block.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,new FDerive_dimensional_exponents().run(context,measure.getAttribute(CMeasure_with_unit.attributeUnit_component(null),context)),new Value(CDimensional_exponents.definition).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical()==2)
				return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,1)).check(context,ExpressTypes.BOOLEAN_TYPE);
		}
		// Checks for the electric current type name.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.ELECTRIC_CURRENT_MEASURE","TECHNICAL_DATA_PACKAGING"),measure.getAttribute(CMeasure_with_unit.attributeValue_component(null),context).typeOfV(context)).getLogical()==2) {
			// 1 in the fourth slot only, matching this name's place in the order of the first
			// seven checks.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,new FDerive_dimensional_exponents().run(context,measure.getAttribute(CMeasure_with_unit.attributeUnit_component(null),context)),new Value(CDimensional_exponents.definition).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical()==2)
				return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,1)).check(context,ExpressTypes.BOOLEAN_TYPE);
		}
		// Checks for the thermodynamic temperature type name.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.THERMODYNAMIC_TEMPERATURE_MEASURE","TECHNICAL_DATA_PACKAGING"),measure.getAttribute(CMeasure_with_unit.attributeValue_component(null),context).typeOfV(context)).getLogical()==2) {
			// 1 in the fifth slot only.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,new FDerive_dimensional_exponents().run(context,measure.getAttribute(CMeasure_with_unit.attributeUnit_component(null),context)),new Value(CDimensional_exponents.definition).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical()==2)
				return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,1)).check(context,ExpressTypes.BOOLEAN_TYPE);
		}
		// Checks for the Celsius temperature type name. It is handled as a separate block from the
		// thermodynamic one but uses the same expected record.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.CELSIUS_TEMPERATURE_MEASURE","TECHNICAL_DATA_PACKAGING"),measure.getAttribute(CMeasure_with_unit.attributeValue_component(null),context).typeOfV(context)).getLogical()==2) {
			// Same record as the thermodynamic block, with 1 in the fifth slot. A unit that passes
			// one of the two temperature checks therefore passes the other, so this test cannot
			// tell the two temperature types apart.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,new FDerive_dimensional_exponents().run(context,measure.getAttribute(CMeasure_with_unit.attributeUnit_component(null),context)),new Value(CDimensional_exponents.definition).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical()==2)
				return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,1)).check(context,ExpressTypes.BOOLEAN_TYPE);
		}
		// Checks for the amount of substance type name.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.AMOUNT_OF_SUBSTANCE_MEASURE","TECHNICAL_DATA_PACKAGING"),measure.getAttribute(CMeasure_with_unit.attributeValue_component(null),context).typeOfV(context)).getLogical()==2) {
			// 1 in the sixth slot only.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,new FDerive_dimensional_exponents().run(context,measure.getAttribute(CMeasure_with_unit.attributeUnit_component(null),context)),new Value(CDimensional_exponents.definition).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical()==2)
				return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,1)).check(context,ExpressTypes.BOOLEAN_TYPE);
		}
		// Checks for the luminous intensity type name, the last of the seven single-slot cases.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.LUMINOUS_INTENSITY_MEASURE","TECHNICAL_DATA_PACKAGING"),measure.getAttribute(CMeasure_with_unit.attributeValue_component(null),context).typeOfV(context)).getLogical()==2) {
			// 1 in the seventh and last slot only.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,new FDerive_dimensional_exponents().run(context,measure.getAttribute(CMeasure_with_unit.attributeUnit_component(null),context)),new Value(CDimensional_exponents.definition).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1))).getLogical()==2)
				return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,1)).check(context,ExpressTypes.BOOLEAN_TYPE);
		}
		// Checks for the plane angle type name. From here on, some expected records have no
		// nonzero slot.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.PLANE_ANGLE_MEASURE","TECHNICAL_DATA_PACKAGING"),measure.getAttribute(CMeasure_with_unit.attributeValue_component(null),context).typeOfV(context)).getLogical()==2) {
			// Every slot is 0, so the unit must derive to a dimensionless exponent record. For
			// example, a derivation of (1,0,0,0,0,0,0) makes nequal 2, and the method returns the
			// mismatch outcome.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,new FDerive_dimensional_exponents().run(context,measure.getAttribute(CMeasure_with_unit.attributeUnit_component(null),context)),new Value(CDimensional_exponents.definition).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical()==2)
				return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,1)).check(context,ExpressTypes.BOOLEAN_TYPE);
		}
		// Checks for the solid angle type name.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.SOLID_ANGLE_MEASURE","TECHNICAL_DATA_PACKAGING"),measure.getAttribute(CMeasure_with_unit.attributeValue_component(null),context).typeOfV(context)).getLogical()==2) {
			// The same all-zero record as plane angle, so the two angle types are not
			// distinguished by this test. Any unit that derives to all zeros passes both.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,new FDerive_dimensional_exponents().run(context,measure.getAttribute(CMeasure_with_unit.attributeUnit_component(null),context)),new Value(CDimensional_exponents.definition).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical()==2)
				return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,1)).check(context,ExpressTypes.BOOLEAN_TYPE);
		}
		// Checks for the area type name, the first combined case.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.AREA_MEASURE","TECHNICAL_DATA_PACKAGING"),measure.getAttribute(CMeasure_with_unit.attributeValue_component(null),context).typeOfV(context)).getLogical()==2) {
			// The length slot holds 2 and the rest are 0. A unit deriving to (2,0,0,0,0,0,0)
			// passes. One deriving to (1,0,0,0,0,0,0), as for a plain length unit, makes nequal 2
			// and returns the mismatch outcome.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,new FDerive_dimensional_exponents().run(context,measure.getAttribute(CMeasure_with_unit.attributeUnit_component(null),context)),new Value(CDimensional_exponents.definition).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,2)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical()==2)
				return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,1)).check(context,ExpressTypes.BOOLEAN_TYPE);
		}
		// Checks for the volume type name.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.VOLUME_MEASURE","TECHNICAL_DATA_PACKAGING"),measure.getAttribute(CMeasure_with_unit.attributeValue_component(null),context).typeOfV(context)).getLogical()==2) {
			// The length slot holds 3. A unit deriving to (2,0,0,0,0,0,0), as the area case
			// expects, fails here.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,new FDerive_dimensional_exponents().run(context,measure.getAttribute(CMeasure_with_unit.attributeUnit_component(null),context)),new Value(CDimensional_exponents.definition).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,3)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical()==2)
				return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,1)).check(context,ExpressTypes.BOOLEAN_TYPE);
		}
		// Checks for the ratio type name.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.RATIO_MEASURE","TECHNICAL_DATA_PACKAGING"),measure.getAttribute(CMeasure_with_unit.attributeValue_component(null),context).typeOfV(context)).getLogical()==2) {
			// Expects all zeros, like the angle blocks, so a ratio unit must derive to no
			// dimension.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,new FDerive_dimensional_exponents().run(context,measure.getAttribute(CMeasure_with_unit.attributeUnit_component(null),context)),new Value(CDimensional_exponents.definition).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical()==2)
				return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,1)).check(context,ExpressTypes.BOOLEAN_TYPE);
		}
		// Checks for the positive length type name. If typeOfV also lists the length name for such
		// a value, the length block at the top has already run with the same expectation.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.POSITIVE_LENGTH_MEASURE","TECHNICAL_DATA_PACKAGING"),measure.getAttribute(CMeasure_with_unit.attributeValue_component(null),context).typeOfV(context)).getLogical()==2) {
			// The same record as the length block, with 1 in the first slot only, so a value
			// entering both blocks gets the same verdict from each.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,new FDerive_dimensional_exponents().run(context,measure.getAttribute(CMeasure_with_unit.attributeUnit_component(null),context)),new Value(CDimensional_exponents.definition).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,1)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical()==2)
				return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,1)).check(context,ExpressTypes.BOOLEAN_TYPE);
		}
		// Checks for the positive plane angle type name, the last name tested.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,Value.alloc(ExpressTypes.STRING_TYPE).set(context,"*.POSITIVE_PLANE_ANGLE_MEASURE","TECHNICAL_DATA_PACKAGING"),measure.getAttribute(CMeasure_with_unit.attributeValue_component(null),context).typeOfV(context)).getLogical()==2) {
			// All zeros, matching the plane angle block. A unit that passes there passes here too.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(context,new FDerive_dimensional_exponents().run(context,measure.getAttribute(CMeasure_with_unit.attributeUnit_component(null),context)),new Value(CDimensional_exponents.definition).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0)).addParameter(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context,0))).getLogical()==2)
				return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,1)).check(context,ExpressTypes.BOOLEAN_TYPE);
		}
		// Reached when no entered block found a difference, or when value_component's types match
		// none of the fifteen names. A value of any type outside this list therefore gets the
		// passing outcome built from 2 without its unit being derived at all. The trailing check
		// with BOOLEAN_TYPE is applied here just as on the early returns.
		return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context,Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context,2)).check(context,ExpressTypes.BOOLEAN_TYPE);
	}

}
