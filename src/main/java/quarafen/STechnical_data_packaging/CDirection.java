/*
 * Stores a direction's ratio list as an A_double aggregate next to the inherited name a0. Both are
 * mapped to a ComplexEntityValue whose parts are ordered direction, geometric_representation_item,
 * representation_item.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.A_double;
import quarafen.lang.CAggregate;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for direction: a1 holds the direction_ratios, a list of two or three REAL values.
 */
public class CDirection extends CGeometric_representation_item implements EDirection {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a1$;
	protected A_double a1;

	static {
		definition = initEntityDefinition(CDirection.class, STechnical_data_packaging.ss);
		// The descriptor uses definition index 1, while setAll and getAll use position 0 within
		// part 0; the two numberings are separate.
		a1$ = initExplicitAttribute(definition, 1);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
	}

	/* direction_ratios, attribute 1 */
	public A_double createDirection_ratios(EDirection type) throws SdaiException {
		// create_aggregate_class receives the current a1 and its result replaces the field, so
		// callers should work with the returned list rather than one kept from an earlier call.
		a1 = (A_double)create_aggregate_class(a1, a1$, A_double.class, 0);
		return a1;
	}

	public static EAttribute attributeDirection_ratios(EDirection type) throws SdaiException {
		return a1$;
	}

	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = null;
			// The aggregate's elements are unset before the field is dropped. The instanceof test
			// skips this step when a1 is null.
			if (a1 instanceof CAggregate) a1.unsetAll();
			a1 = null;
			return;
		}
		// Parts: 0 direction, 1 geometric_representation_item, 2 representation_item.
		a0 = values.entityValues[2].getString(0);
		a1 = (A_double)values.entityValues[0].getInstanceAggregate(0, a1$, this);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[2].setString(0, a0);
		values.entityValues[0].setInstanceAggregate(0, a1);
	}
}
