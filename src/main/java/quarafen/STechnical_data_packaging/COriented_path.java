/*
 * Models a path that reuses another path in a chosen direction. It stores the referenced path in
 * a2 and an orientation code in a3, and it computes edge_list when asked instead of keeping it.
 * getEdge_list reads the referenced path's edges and returns them directly or through
 * FTopology_reversed. setAll and getAll exchange a0, a2 and a3 with a complex value whose parts
 * follow sorted entity names. changeReferences redirects inherited references first, then a2.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CAggregate;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Entity class for oriented_path: a2 holds path_element and a3 the BOOLEAN orientation (1 FALSE,
 * 2 TRUE, 0 unset). edge_list is derived from them, never stored.
 */
public class COriented_path extends CPath implements EOriented_path {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a2$;
	protected Object a2;
	protected static final CExplicit_attribute a3$;
	protected int a3;

	static {
		// The descriptors are built from definition, so it is set first. Indexes 2 and 3 follow
		// the inherited attributes.
		definition = initEntityDefinition(COriented_path.class, STechnical_data_packaging.ss);
		a2$ = initExplicitAttribute(definition, 2);
		a3$ = initExplicitAttribute(definition, 3);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// The super call redirects entries in the inherited edge list. This class adds only a2,
		// because a3 is a number.
		super.changeReferences(from, to);
		if (a2 == from) a2 = to;
	}

	/* path_element, attribute 2 */
	public void setPath_element(EOriented_path type, EPath value) throws SdaiException {
		a2 = set_instance(a2, value);
	}

	public static EAttribute attributePath_element(EOriented_path type) throws SdaiException {
		return a2$;
	}

	/* orientation, attribute 3 */
	public void setOrientation(EOriented_path type, int value) throws SdaiException {
		a3 = value;
	}

	public static EAttribute attributeOrientation(EOriented_path type) throws SdaiException {
		return a3$;
	}

	/* edge_list, redeclared as derived: conditional_reverse(orientation, path_element.edge_list) */
	public Value getEdge_list(EPath type, SdaiContext context) throws SdaiException {
		// a2 is wrapped as a path Value and its a1$ attribute is read, which for a path is the
		// aggregate declared in CPath.
		Value list = Value.alloc(CPath.definition).set(context, a2).getAttribute(a1$, context);
		// Code 2 keeps the list as read; codes 1 and 0 pass it through FTopology_reversed. Either
		// way, the result is wrapped in a Value of a1$'s domain.
		return Value.alloc(a1$.getDomain()).set(context, a3 == 2 ? list : new FTopology_reversed().run(context, list));
	}

	/**
	 * Parts in sorted entity-name order:
	 * 0 oriented_path, 1 path, 2 representation_item, 3 topological_representation_item (empty).
	 * A null argument clears every attribute.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = null;
			// A list that was never created is null, which fails instanceof, so unsetAll runs only
			// on an existing aggregate.
			if (a1 instanceof CAggregate) {
				a1.unsetAll();
			}
			a1 = null;
			a2 = unset_instance(a2);
			a3 = 0;
			return;
		}
		// The name is in part 2, representation_item. Part 1, path, is not read, so a1 stays
		// unchanged here.
		a0 = values.entityValues[2].getString(0);
		// oriented_path sorts before path, so this entity's own part is index 0: position 0 is the
		// referenced path and position 1 is the orientation.
		a2 = values.entityValues[0].getInstance(0, this, a2$);
		a3 = values.entityValues[0].getLogical(1);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		// The part indexes match setAll exactly; the list in a1 is not written because
		// getEdge_list derives it.
		values.entityValues[2].setString(0, a0);
		values.entityValues[0].setInstance(0, a2);
		values.entityValues[0].setLogical(1, a3);
	}
}
