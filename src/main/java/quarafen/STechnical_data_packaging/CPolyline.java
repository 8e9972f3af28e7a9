/*
 * Holds a polyline's list of cartesian points and its inherited name, and moves them to and from
 * the complex-entity value form. The list is an ACartesian_point aggregate in a1, created on
 * demand by createPoints or read by setAll from part 3; the name sits in part 4. changeReferences
 * passes the aggregate to a helper so a replaced point can be swapped inside the list.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CAggregate;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for polyline: a1 holds the points, a list of at least two cartesian_point.
 */
public class CPolyline extends CBounded_curve implements EPolyline {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a1$;
	protected ACartesian_point a1;

	static {
		definition = initEntityDefinition(CPolyline.class, STechnical_data_packaging.ss);
		a1$ = initExplicitAttribute(definition, 1);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		// Unlike the single-reference classes, the points are an aggregate, so the whole list is
		// handed over rather than one field being compared.
		changeReferencesAggregate(a1, from, to);
	}

	/* points, attribute 1 */
	public ACartesian_point createPoints(EPolyline type) throws SdaiException {
		// The result of create_aggregate_class is kept in a1 and returned, so the caller fills the
		// same list the entity stores.
		a1 = (ACartesian_point)create_aggregate_class(a1, a1$, ACartesian_point.class, 0);
		return a1;
	}

	public static EAttribute attributePoints(EPolyline type) throws SdaiException {
		return a1$;
	}

	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = null;
			// The aggregate is emptied through unsetAll before the field drops it; the instanceof
			// check skips this when a1 is null or not a CAggregate.
			if (a1 instanceof CAggregate) a1.unsetAll();
			a1 = null;
			return;
		}
		// Parts: 0 bounded_curve, 1 curve, 2 geometric_representation_item, 3 polyline, 4
		// representation_item.
		a0 = values.entityValues[4].getString(0);
		// getInstanceAggregate is given the attribute and this entity, and its result is cast to
		// the list type held in a1.
		a1 = (ACartesian_point)values.entityValues[3].getInstanceAggregate(0, a1$, this);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[4].setString(0, a0);
		values.entityValues[3].setInstanceAggregate(0, a1);
	}
}
