package quarafen.lang;

import java.util.List;

import quarafen.dictionary.CEntity_definition;

/**
 * The values of one instance, one part per entity of its supertype graph, itself included, sorted
 * by upper-case name as ISO 10303-21 writes them (BOUNDED_CURVE before B_SPLINE_CURVE); slot i
 * of a part is the i-th attribute that entity declares itself.
 */
public class ComplexEntityValue {
	public EntityValue[] entityValues;

	ComplexEntityValue(CEntity_definition definition) {
		List<CEntity_definition> graph = definition.getGraph();
		// One part for each entity of the graph, the instance's own entity included.
		entityValues = new EntityValue[graph.size()];
		int i = 0;
		for (CEntity_definition entity : graph) entityValues[i++] = new EntityValue(entity);
		// Sorted only after the parts are built, so parts follow name order, not graph order.
		java.util.Arrays.sort(entityValues, (a, b) -> a.definition.getName().toUpperCase().compareTo(b.definition.getName().toUpperCase()));
	}

	/** The part of the given entity. */
	EntityValue part(CEntity_definition entity) {
		for (EntityValue part : entityValues) {
			// Matches by identity. An entity outside the graph gives null.
			if (part.definition == entity) return part;
		}
		return null;
	}
}
