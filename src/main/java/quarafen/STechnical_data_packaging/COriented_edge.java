/*
 * Models an edge that reuses another edge in a chosen direction. It stores the referenced edge in
 * a3 and an orientation code in a4, and it works out its start and end from them. getEdge_start
 * and getEdge_end read the referenced edge's a1$ or a2$ attribute, and the orientation decides
 * which one each getter uses. setAll and getAll exchange a0, a3 and a4 with a complex value whose
 * parts follow sorted entity names. changeReferences handles inherited references through the
 * supertype before checking a3.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Entity class for oriented_edge: a3 holds edge_element and a4 the BOOLEAN orientation (1 FALSE,
 * 2 TRUE, 0 unset). edge_start and edge_end are derived from them, never stored.
 */
public class COriented_edge extends CEdge implements EOriented_edge {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a3$;
	protected Object a3;
	protected static final CExplicit_attribute a4$;
	protected int a4;

	static {
		// The definition is created before the descriptors. Indexes 3 and 4 follow the three
		// inherited attributes and match the field suffixes.
		definition = initEntityDefinition(COriented_edge.class, STechnical_data_packaging.ss);
		a3$ = initExplicitAttribute(definition, 3);
		a4$ = initExplicitAttribute(definition, 4);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// References inherited from the edge supertype are redirected by the super call. Only a3
		// is added here, since a4 is an int.
		super.changeReferences(from, to);
		if (a3 == from) a3 = to;
	}

	/* edge_element, attribute 3 */
	public void setEdge_element(EOriented_edge type, EEdge value) throws SdaiException {
		a3 = set_instance(a3, value);
	}

	public static EAttribute attributeEdge_element(EOriented_edge type) throws SdaiException {
		return a3$;
	}

	/* orientation, attribute 4 */
	public void setOrientation(EOriented_edge type, int value) throws SdaiException {
		a4 = value;
	}

	public static EAttribute attributeOrientation(EOriented_edge type) throws SdaiException {
		return a4$;
	}

	/* edge_start and edge_end, redeclared as derived: boolean_choose(orientation, ...) */
	public Value getEdge_start(EEdge type, SdaiContext context) throws SdaiException {
		// With code 2, the start is the referenced edge's a1$ value; any other code, including 1
		// and an unset 0, takes its a2$ value. For example, orientation 1 makes this edge start
		// where the element ends.
		return Value.alloc(CEdge.definition).set(context, a3).getAttribute(a4 == 2 ? a1$ : a2$, context);
	}

	public Value getEdge_end(EEdge type, SdaiContext context) throws SdaiException {
		// This is the mirror of getEdge_start: code 2 gives a2$ and every other code gives a1$, so
		// the start and end are always taken from opposite attributes.
		return Value.alloc(CEdge.definition).set(context, a3).getAttribute(a4 == 2 ? a2$ : a1$, context);
	}

	/**
	 * Parts in sorted entity-name order:
	 * 0 edge, 1 oriented_edge, 2 representation_item, 3 topological_representation_item (empty).
	 * A null argument clears every attribute.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = null;
			// On the clearing path, the inherited a1 and a2 are also released through
			// unset_instance, but the fill path below never sets them.
			a1 = unset_instance(a1);
			a2 = unset_instance(a2);
			a3 = unset_instance(a3);
			a4 = 0;
			return;
		}
		// Part 2, representation_item, supplies the name. Part 0, edge, is not read, because start
		// and end come from the getters.
		a0 = values.entityValues[2].getString(0);
		// Part 1 is oriented_edge: position 0 is the referenced edge and position 1 is the
		// orientation code.
		a3 = values.entityValues[1].getInstance(0, this, a3$);
		a4 = values.entityValues[1].getLogical(1);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		// The writes use the same part indexes as setAll, and the edge part is left as it is.
		values.entityValues[2].setString(0, a0);
		values.entityValues[1].setInstance(0, a3);
		values.entityValues[1].setLogical(1, a4);
	}
}
