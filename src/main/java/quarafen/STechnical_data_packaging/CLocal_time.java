/*
 * Holds a time of day as two integers and one real, and moves them to and from a
 * ComplexEntityValue. Each field starts at a sentinel, Integer.MIN_VALUE for the integers and NaN
 * for the seconds, and setAll with null restores exactly those, so a sentinel reads as unset. The
 * entity holds no references, so changeReferences does nothing.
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
 * Entity class for local_time: hour_component and minute_component (INTEGER, a0 and a1) and
 * second_component (REAL, a2).
 */
public class CLocal_time extends CEntity implements ELocal_time {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a0$;
	protected int a0 = Integer.MIN_VALUE;
	protected static final CExplicit_attribute a1$;
	protected int a1 = Integer.MIN_VALUE;
	protected static final CExplicit_attribute a2$;
	/**
	 * NaN marks unset here; a test for it must use Double.isNaN, since NaN == NaN is false in
	 * Java.
	 */
	protected double a2 = Double.NaN;

	static {
		definition = initEntityDefinition(CLocal_time.class, STechnical_data_packaging.ss);
		a0$ = initExplicitAttribute(definition, 0);
		a1$ = initExplicitAttribute(definition, 1);
		a2$ = initExplicitAttribute(definition, 2);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * The body is empty because none of the three fields refers to another instance.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
	}

	/* hour_component */
	public void setHour_component(ELocal_time type, int value) throws SdaiException {
		// The value is stored as given, and this method enforces no range.
		a0 = value;
	}

	/* minute_component */
	public void setMinute_component(ELocal_time type, int value) throws SdaiException {
		a1 = value;
	}

	public static EAttribute attributeMinute_component(ELocal_time type) throws SdaiException {
		return a1$;
	}

	/* second_component */
	public void setSecond_component(ELocal_time type, double value) throws SdaiException {
		// Unlike the integer setters, the real value goes through set_double, and its returned
		// value is what gets kept.
		a2 = set_double(value);
	}

	public static EAttribute attributeSecond_component(ELocal_time type) throws SdaiException {
		return a2$;
	}

	/**
	 * Parts in sorted entity-name order: [0] local_time.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = Integer.MIN_VALUE;
			a1 = Integer.MIN_VALUE;
			a2 = Double.NaN;
			return;
		}
		a0 = values.entityValues[0].getInteger(0);
		a1 = values.entityValues[0].getInteger(1);
		// The seconds are read as a double at position 2, after the hour and minute integers at
		// positions 0 and 1.
		a2 = values.entityValues[0].getDouble(2);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[0].setInteger(0, a0);
		values.entityValues[0].setInteger(1, a1);
		values.entityValues[0].setDouble(2, a2);
	}
}
