package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for measure_with_unit. value_component is the measure_value select, stored as
 * CValue_representation_item stores it: a0 holds the value and a0$$ the select path (1 + the
 * member's position in measure_value, 0 when unset). unit_component (a1) is a named_unit or a
 * derived_unit.
 */
public class CMeasure_with_unit extends CEntity implements EMeasure_with_unit {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a0$;
	protected Object a0;
	/**
	 * A bare double cannot show whether it is a length or a mass, so this path records which
	 * member a0 holds.
	 */
	protected int a0$$;
	protected static final CExplicit_attribute a1$;
	protected Object a1;

	static {
		definition = initEntityDefinition(CMeasure_with_unit.class, STechnical_data_packaging.ss);
		a0$ = initExplicitAttribute(definition, 0);
		a1$ = initExplicitAttribute(definition, 1);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// Only unit_component is checked for the replaced instance.
		if (a1 == from) a1 = to;
	}

	/**
	 * The unused _tp argument only selects the overload and thus the path: 2 for length_measure.
	 */
	public void setValue_component(EMeasure_with_unit type, double value, ELength_measure _tp) throws SdaiException {
		a0 = set_double_select(value); a0$$ = 2;
	}

	public void setValue_component(EMeasure_with_unit type, double value, EMass_measure _tp) throws SdaiException {
		// Stored the same way as a length; only path 3 tells a mass apart.
		a0 = set_double_select(value); a0$$ = 3;
	}

	public void setValue_component(EMeasure_with_unit type, String value, EDescriptive_measure _tp) throws SdaiException {
		// A string member, path 18 in the same numbering.
		a0 = set_string(value); a0$$ = 18;
	}

	public static EAttribute attributeValue_component(EMeasure_with_unit type) throws SdaiException {
		return a0$;
	}

	/* unit_component */
	public void setUnit_component(EMeasure_with_unit type, EEntity value) throws SdaiException {
		a1 = set_instance(a1, value);
	}

	public static EAttribute attributeUnit_component(EMeasure_with_unit type) throws SdaiException {
		return a1$;
	}

	/**
	 * Parts in sorted entity-name order: [0] measure_with_unit. The select number is read and
	 * written with the value, so the path survives a save and reload.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			// Value and path are cleared together, so a0$$ never names a member for an empty a0.
			a0 = unset_select(a0); a0$$ = 0;
			a1 = unset_instance(a1);
			return;
		}
		a0 = values.entityValues[0].getMixed(0, a0$, this);
		// The path is read from the same part right after the value, keeping the two paired.
		a0$$ = values.entityValues[0].getSelectNumber();
		a1 = values.entityValues[0].getInstance(1, this, a1$);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		// The path goes out with the value; writing a0 without a0$$ would lose which member it is.
		values.entityValues[0].setMixed(0, a0, a0$, a0$$);
		values.entityValues[0].setInstance(1, a1);
	}
}
