/*
 * Keeps the seven dimensional exponents of a unit as the doubles a0 to a6, and copies them in one
 * pass between the fields and part 0 of a ComplexEntityValue, with field n always mapped to
 * position n. Each setter writes one field through set_double. Each static attribute method hands
 * out the matching descriptor from the static block. No field refers to another instance, so
 * changeReferences has nothing to do.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for dimensional_exponents: the seven REAL exponents a0 to a6, in the order length,
 * mass, time, electric current, thermodynamic temperature, amount of substance, luminous
 * intensity.
 */
public class CDimensional_exponents extends CEntity implements EDimensional_exponents {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a0$;
	protected double a0 = Double.NaN;
	protected static final CExplicit_attribute a1$;
	protected double a1 = Double.NaN;
	protected static final CExplicit_attribute a2$;
	protected double a2 = Double.NaN;
	protected static final CExplicit_attribute a3$;
	protected double a3 = Double.NaN;
	protected static final CExplicit_attribute a4$;
	protected double a4 = Double.NaN;
	protected static final CExplicit_attribute a5$;
	protected double a5 = Double.NaN;
	protected static final CExplicit_attribute a6$;
	/**
	 * All seven start as NaN, the marker that setAll(null) also restores. A newton, for example,
	 * is stored as a0 = 1, a1 = 1, a2 = -2 and zero in the other four, so a NaN left in any field
	 * means that exponent is not assigned, not that it is zero.
	 */
	protected double a6 = Double.NaN;

	static {
		definition = initEntityDefinition(CDimensional_exponents.class, STechnical_data_packaging.ss);
		a0$ = initExplicitAttribute(definition, 0);
		a1$ = initExplicitAttribute(definition, 1);
		a2$ = initExplicitAttribute(definition, 2);
		a3$ = initExplicitAttribute(definition, 3);
		a4$ = initExplicitAttribute(definition, 4);
		a5$ = initExplicitAttribute(definition, 5);
		// Indices 0 to 6 follow the attribute order of the entity. Adding an exponent would
		// therefore need a descriptor here and matching positions in both setAll and getAll.
		a6$ = initExplicitAttribute(definition, 6);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * This is empty because all seven attributes are numbers, so no field can equal an
	 * InverseEntity.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
	}

	/* length_exponent */
	public void setLength_exponent(EDimensional_exponents type, double value) throws SdaiException {
		a0 = set_double(value);
	}

	public static EAttribute attributeLength_exponent(EDimensional_exponents type) throws SdaiException {
		return a0$;
	}

	/* mass_exponent */
	public void setMass_exponent(EDimensional_exponents type, double value) throws SdaiException {
		a1 = set_double(value);
	}

	public static EAttribute attributeMass_exponent(EDimensional_exponents type) throws SdaiException {
		return a1$;
	}

	/* time_exponent */
	public void setTime_exponent(EDimensional_exponents type, double value) throws SdaiException {
		a2 = set_double(value);
	}

	public static EAttribute attributeTime_exponent(EDimensional_exponents type) throws SdaiException {
		return a2$;
	}

	/* electric_current_exponent */
	public void setElectric_current_exponent(EDimensional_exponents type, double value) throws SdaiException {
		a3 = set_double(value);
	}

	public static EAttribute attributeElectric_current_exponent(EDimensional_exponents type) throws SdaiException {
		return a3$;
	}

	/* thermodynamic_temperature_exponent */
	public void setThermodynamic_temperature_exponent(EDimensional_exponents type, double value) throws SdaiException {
		a4 = set_double(value);
	}

	public static EAttribute attributeThermodynamic_temperature_exponent(EDimensional_exponents type) throws SdaiException {
		return a4$;
	}

	/* amount_of_substance_exponent */
	public void setAmount_of_substance_exponent(EDimensional_exponents type, double value) throws SdaiException {
		a5 = set_double(value);
	}

	public static EAttribute attributeAmount_of_substance_exponent(EDimensional_exponents type) throws SdaiException {
		return a5$;
	}

	/* luminous_intensity_exponent */
	public void setLuminous_intensity_exponent(EDimensional_exponents type, double value) throws SdaiException {
		a6 = set_double(value);
	}

	public static EAttribute attributeLuminous_intensity_exponent(EDimensional_exponents type) throws SdaiException {
		return a6$;
	}

	/**
	 * Parts in sorted entity-name order: [0] dimensional_exponents.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		// A null value clears all seven exponents back to NaN rather than zero, because zero is a
		// real exponent; a length unit, for instance, has time_exponent 0.
		if (values == null) {
			a0 = Double.NaN;
			a1 = Double.NaN;
			a2 = Double.NaN;
			a3 = Double.NaN;
			a4 = Double.NaN;
			a5 = Double.NaN;
			a6 = Double.NaN;
			return;
		}
		// Position n is read into field an. Getting an index wrong here would silently swap two
		// exponents, say mass and time, because all seven are doubles.
		a0 = values.entityValues[0].getDouble(0);
		a1 = values.entityValues[0].getDouble(1);
		a2 = values.entityValues[0].getDouble(2);
		a3 = values.entityValues[0].getDouble(3);
		a4 = values.entityValues[0].getDouble(4);
		a5 = values.entityValues[0].getDouble(5);
		a6 = values.entityValues[0].getDouble(6);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		// This mirrors setAll position for position, so a value written here is read back into the
		// same field by setAll.
		values.entityValues[0].setDouble(0, a0);
		values.entityValues[0].setDouble(1, a1);
		values.entityValues[0].setDouble(2, a2);
		values.entityValues[0].setDouble(3, a3);
		values.entityValues[0].setDouble(4, a4);
		values.entityValues[0].setDouble(5, a5);
		values.entityValues[0].setDouble(6, a6);
	}
}
