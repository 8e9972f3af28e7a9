/*
 * Stores an edge's start and end vertex references on top of the name a0 from its parent types.
 * These are mapped to a ComplexEntityValue whose sorted parts put edge first and
 * representation_item second. The start and end sit at positions 0 and 1 of part 0, although their
 * descriptors carry definition indices 1 and 2.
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
 * Entity class for edge: a1 holds edge_start and a2 edge_end, both vertex references.
 */
public class CEdge extends CTopological_representation_item implements EEdge {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a1$;
	protected Object a1;
	protected static final CExplicit_attribute a2$;
	protected Object a2;

	static {
		definition = initEntityDefinition(CEdge.class, STechnical_data_packaging.ss);
		a1$ = initExplicitAttribute(definition, 1);
		a2$ = initExplicitAttribute(definition, 2);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// The parent repoints its own references first. Start and end are then checked separately,
		// so a loop edge whose start and end are the same vertex has both fields replaced.
		super.changeReferences(from, to);
		if (a1 == from) a1 = to;
		if (a2 == from) a2 = to;
	}

	/* edge_start, attribute 1 */
	public void setEdge_start(EEdge type, EVertex value) throws SdaiException {
		a1 = set_instance(a1, value);
	}

	public static EAttribute attributeEdge_start(EEdge type) throws SdaiException {
		return a1$;
	}

	/* edge_end, attribute 2 */
	public void setEdge_end(EEdge type, EVertex value) throws SdaiException {
		a2 = set_instance(a2, value);
	}

	public static EAttribute attributeEdge_end(EEdge type) throws SdaiException {
		return a2$;
	}

	/**
	 * Parts in sorted entity-name order:
	 * 0 edge, 1 representation_item, 2 topological_representation_item (empty).
	 * A null argument clears every attribute.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = null;
			a1 = unset_instance(a1);
			a2 = unset_instance(a2);
			return;
		}
		// The name comes from part 1, not part 0, because representation_item sorts after edge.
		a0 = values.entityValues[1].getString(0);
		a1 = values.entityValues[0].getInstance(0, this, a1$);
		a2 = values.entityValues[0].getInstance(1, this, a2$);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[1].setString(0, a0);
		values.entityValues[0].setInstance(0, a1);
		values.entityValues[0].setInstance(1, a2);
	}
}
