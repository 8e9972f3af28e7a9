/*
 * Extends CPoint with a coordinates aggregate of doubles (a1) and handles the inherited name (a0)
 * itself. Values come in four parts sorted by name, so the name is in part 3 (representation_item)
 * and the coordinates are in slot 0 of part 0. This class does not enforce the one-to-three
 * length, so it depends on what callers add.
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
 * Entity class for cartesian_point: a1 holds the coordinates, a list of one to three REAL values.
 */
public class CCartesian_point extends CPoint implements ECartesian_point {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a1$;
	protected A_double a1;

	static {
		definition = initEntityDefinition(CCartesian_point.class, STechnical_data_packaging.ss);
		// The descriptor position 1 counts the inherited name at 0, while the value sits in slot 0
		// of its own part.
		a1$ = initExplicitAttribute(definition, 1);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
	}

	/* coordinates, attribute 1 */
	public A_double createCoordinates(ECartesian_point type) throws SdaiException {
		// The returned aggregate becomes a1 and is handed back, so the caller appends coordinates
		// to the instance's own list.
		a1 = (A_double)create_aggregate_class(a1, a1$, A_double.class, 0);
		return a1;
	}

	public static EAttribute attributeCoordinates(ECartesian_point type) throws SdaiException {
		return a1$;
	}

	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = null;
			// instanceof is false for null, so an empty coordinate field skips unsetAll, and then
			// the field is dropped.
			if (a1 instanceof CAggregate) a1.unsetAll();
			a1 = null;
			return;
		}
		// Parts: 0 cartesian_point, 1 geometric_representation_item, 2 point, 3
		// representation_item.
		a0 = values.entityValues[3].getString(0);
		a1 = (A_double)values.entityValues[0].getInstanceAggregate(0, a1$, this);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[3].setString(0, a0);
		values.entityValues[0].setInstanceAggregate(0, a1);
	}
}
