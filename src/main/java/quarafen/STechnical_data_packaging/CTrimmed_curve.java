/*
 * Stores the basis_curve reference in a1 alongside the inherited name in a0, and copies both to
 * and from a ComplexEntityValue made of five parts. setAll takes the name from part 3 and the
 * curve from part 4, each at slot 0. getAll writes back to exactly those positions. A null value
 * set nulls the name and unsets the curve. changeReferences first lets CBounded_curve update the
 * inherited references, then replaces a1 if it is the same instance as from.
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
 * Entity class for trimmed_curve: a1 holds the basis_curve, the only attribute the listing
 * gives.
 */
public class CTrimmed_curve extends CBounded_curve implements ETrimmed_curve {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a1$;
	protected Object a1;

	static {
		definition = initEntityDefinition(CTrimmed_curve.class, STechnical_data_packaging.ss);
		// Attribute 1 of the definition, which maps to slot 0 of the trimmed_curve part, not slot
		// 1.
		a1$ = initExplicitAttribute(definition, 1);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		// Runs after super so the inherited references are swapped before the basis_curve is
		// checked.
		if (a1 == from) a1 = to;
	}

	/* basis_curve, attribute 1 */
	public void setBasis_curve(ETrimmed_curve type, ECurve value) throws SdaiException {
		a1 = set_instance(a1, value);
	}

	public static EAttribute attributeBasis_curve(ETrimmed_curve type) throws SdaiException {
		return a1$;
	}

	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = null;
			// Only the reference goes through unset_instance; the string name is simply nulled.
			a1 = unset_instance(a1);
			return;
		}
		// Parts: 0 bounded_curve, 1 curve, 2 geometric_representation_item, 3 representation_item,
		// 4 trimmed_curve.
		a0 = values.entityValues[3].getString(0);
		a1 = values.entityValues[4].getInstance(0, this, a1$);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[3].setString(0, a0);
		// This must stay in step with setAll so that a read followed by a write leaves basis_curve
		// where it was found.
		values.entityValues[4].setInstance(0, a1);
	}
}
