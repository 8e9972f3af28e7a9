/*
 * Maps a point lying on a curve between its fields and the complex-entity value form: a1 holds the
 * curve reference, a2 the double parameter and the inherited a0 the name. setAll fills the fields
 * from the value's parts, and getAll writes them back at the same part and slot indices, so the
 * two must change together. changeReferences lets the parent repoint its own fields first, then
 * swaps the curve if it is the instance being replaced.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for point_on_curve: a1 holds the basis_curve and a2 the point_parameter.
 */
public class CPoint_on_curve extends CPoint implements EPoint_on_curve {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a1$;
	protected Object a1;
	protected static final CExplicit_attribute a2$;
	/**
	 * NaN is both the starting value and what a null reset writes, so it marks a parameter that
	 * was never given.
	 */
	protected double a2 = Double.NaN;

	static {
		// The definition must be assigned first, since both attribute lookups below take it.
		definition = initEntityDefinition(CPoint_on_curve.class, STechnical_data_packaging.ss);
		a1$ = initExplicitAttribute(definition, 1);
		a2$ = initExplicitAttribute(definition, 2);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		// Identity comparison: only the exact instance passed as from is replaced.
		if (a1 == from) a1 = to;
	}

	/* basis_curve, attribute 1 */
	public void setBasis_curve(EPoint_on_curve type, ECurve value) throws SdaiException {
		a1 = set_instance(a1, value);
	}

	public static EAttribute attributeBasis_curve(EPoint_on_curve type) throws SdaiException {
		return a1$;
	}

	/* point_parameter, attribute 2 */
	public void setPoint_parameter(EPoint_on_curve type, double value) throws SdaiException {
		a2 = set_double(value);
	}

	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = null;
			a1 = unset_instance(a1);
			a2 = Double.NaN;
			return;
		}
		// Parts: 0 geometric_representation_item, 1 point, 2 point_on_curve, 3
		// representation_item.
		a0 = values.entityValues[3].getString(0);
		// Slot 0 of part 2 is the curve, read with a1$, and slot 1 the parameter; getAll writes
		// the same slots.
		a1 = values.entityValues[2].getInstance(0, this, a1$);
		a2 = values.entityValues[2].getDouble(1);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[3].setString(0, a0);
		values.entityValues[2].setInstance(0, a1);
		values.entityValues[2].setDouble(1, a2);
	}
}
