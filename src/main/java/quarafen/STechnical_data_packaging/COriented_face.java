/*
 * Models a face that reuses another face with a chosen orientation. It stores the referenced face
 * in a2 and an orientation code in a3, and it computes its bounds on request. getBounds reads the
 * referenced face's bounds and returns them unchanged or passed through FTopology_reversed. setAll
 * and getAll exchange a0, a2 and a3 with a complex value ordered by sorted entity names.
 * changeReferences calls the supertype before checking a2.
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
 * Entity class for oriented_face: a2 holds face_element and a3 the BOOLEAN orientation (1 FALSE,
 * 2 TRUE, 0 unset). The bounds are derived from them, never stored.
 */
public class COriented_face extends CFace implements EOriented_face {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a2$;
	protected Object a2;
	protected static final CExplicit_attribute a3$;
	protected int a3;

	static {
		// The descriptors depend on definition, so it is assigned first. Indexes 2 and 3 match the
		// field suffixes.
		definition = initEntityDefinition(COriented_face.class, STechnical_data_packaging.ss);
		a2$ = initExplicitAttribute(definition, 2);
		a3$ = initExplicitAttribute(definition, 3);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// Inherited references are handled by the super call, and only a2 needs checking here
		// because a3 holds a number.
		super.changeReferences(from, to);
		if (a2 == from) a2 = to;
	}

	/* face_element, attribute 2 */
	public void setFace_element(EOriented_face type, EFace value) throws SdaiException {
		a2 = set_instance(a2, value);
	}

	public static EAttribute attributeFace_element(EOriented_face type) throws SdaiException {
		return a2$;
	}

	/* orientation, attribute 3 */
	public void setOrientation(EOriented_face type, int value) throws SdaiException {
		a3 = value;
	}

	public static EAttribute attributeOrientation(EOriented_face type) throws SdaiException {
		return a3$;
	}

	/* bounds, redeclared as derived: conditional_reverse(orientation, face_element.bounds) */
	public Value getBounds(EFace type, SdaiContext context) throws SdaiException {
		// The referenced face is wrapped as a face Value and its a1$ attribute is read, so the
		// bounds come from that face and not from this one.
		Value bounds = Value.alloc(CFace.definition).set(context, a2).getAttribute(a1$, context);
		// Only code 2 returns the bounds untouched; codes 1 and 0 send them through
		// FTopology_reversed. The result is wrapped in a new Value of a1$'s domain.
		return Value.alloc(a1$.getDomain()).set(context, a3 == 2 ? bounds : new FTopology_reversed().run(context, bounds));
	}

	/**
	 * Parts in sorted entity-name order:
	 * 0 face, 1 oriented_face, 2 representation_item, 3 topological_representation_item (empty).
	 * A null argument clears every attribute.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = null;
			// The instanceof test also rejects null, so unsetAll runs only when an aggregate was
			// actually created.
			if (a1 instanceof CAggregate) {
				a1.unsetAll();
			}
			a1 = null;
			a2 = unset_instance(a2);
			a3 = 0;
			return;
		}
		// The name comes from part 2, representation_item. Part 0, face, is not read, so a1 is
		// left unchanged on this path.
		a0 = values.entityValues[2].getString(0);
		// Part 1 is oriented_face, with the referenced face at position 0 and the orientation at
		// position 1.
		a2 = values.entityValues[1].getInstance(0, this, a2$);
		a3 = values.entityValues[1].getLogical(1);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		// The part indexes mirror setAll; a1 is not written because getBounds derives the bounds.
		values.entityValues[2].setString(0, a0);
		values.entityValues[1].setInstance(0, a2);
		values.entityValues[1].setLogical(1, a3);
	}
}
