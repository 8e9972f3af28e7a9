/*
 * Adds the segments attribute to a bounded surface and moves it, together with the inherited name
 * a0, between the fields and a ComplexEntityValue. setAll and getAll locate each value by part
 * index, where the parts are the entity names of the supertype chain in sorted order. The static
 * block binds a1$ before createSegments or setAll can use it.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.CAggregate;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for rectangular_composite_surface: a1 holds the segments, a list of lists of
 * surface_patch, kept as a plain AEntity whose members are the inner lists.
 */
public class CRectangular_composite_surface extends CBounded_surface implements ERectangular_composite_surface {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a1$;
	protected AEntity a1;

	static {
		definition = initEntityDefinition(CRectangular_composite_surface.class, STechnical_data_packaging.ss);
		a1$ = initExplicitAttribute(definition, 1);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		// The supertype repoints its own references first; changeReferencesAggregate then handles
		// the references inside a1.
		changeReferencesAggregate(a1, from, to);
	}

	/* segments, attribute 1 */
	public AEntity createSegments(ERectangular_composite_surface type) throws SdaiException {
		// create_aggregate_class is asked for AEntity.class, matching the untyped outer list whose
		// members are the inner lists.
		a1 = (AEntity)create_aggregate_class(a1, a1$, AEntity.class, 0);
		return a1;
	}

	public static EAttribute attributeSegments(ERectangular_composite_surface type) throws SdaiException {
		return a1$;
	}

	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = null;
			// unsetAll runs only when a1 is a CAggregate, and it runs before the field is dropped.
			if (a1 instanceof CAggregate) a1.unsetAll();
			a1 = null;
			return;
		}
		// Parts: 0 bounded_surface, 1 geometric_representation_item, 2
		// rectangular_composite_surface, 3 representation_item, 4 surface.
		a0 = values.entityValues[3].getString(0);
		// Segments is the only attribute the class adds, so it is slot 0 of part 2, although its
		// descriptor index is 1. In the sorted names, representation_item comes fourth, which is
		// why the name is read from part 3.
		a1 = (AEntity)values.entityValues[2].getInstanceAggregate(0, a1$, this);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[3].setString(0, a0);
		values.entityValues[2].setInstanceAggregate(0, a1);
	}
}
