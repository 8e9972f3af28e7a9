/*
 * Models an open shell that reuses another open shell with a chosen direction. It stores the
 * referenced shell in a2 and an orientation code in a3, and it computes cfs_faces on demand
 * instead of storing it. getCfs_faces takes the referenced shell's faces and returns them as they
 * are or through FTopology_reversed. setAll and getAll pass a0, a2 and a3 to and from a complex
 * value with parts in sorted entity-name order. changeReferences lets the supertype redirect its
 * references before checking a2.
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
 * Entity class for oriented_open_shell: a2 holds open_shell_element and a3 the BOOLEAN orientation
 * (1 FALSE, 2 TRUE, 0 unset). cfs_faces is derived from them, never stored.
 */
public class COriented_open_shell extends COpen_shell implements EOriented_open_shell {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a2$;
	protected Object a2;
	protected static final CExplicit_attribute a3$;
	protected int a3;

	static {
		// The definition has to be created before the two descriptors, whose indexes 2 and 3 match
		// the field suffixes.
		definition = initEntityDefinition(COriented_open_shell.class, STechnical_data_packaging.ss);
		a2$ = initExplicitAttribute(definition, 2);
		a3$ = initExplicitAttribute(definition, 3);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// The super call covers inherited references. a2 is the only reference added by this
		// class, because a3 is an int code.
		super.changeReferences(from, to);
		if (a2 == from) a2 = to;
	}

	/* open_shell_element, attribute 2 */
	public void setOpen_shell_element(EOriented_open_shell type, EOpen_shell value) throws SdaiException {
		a2 = set_instance(a2, value);
	}

	public static EAttribute attributeOpen_shell_element(EOriented_open_shell type) throws SdaiException {
		return a2$;
	}

	/* orientation, attribute 3 */
	public void setOrientation(EOriented_open_shell type, int value) throws SdaiException {
		a3 = value;
	}

	public static EAttribute attributeOrientation(EOriented_open_shell type) throws SdaiException {
		return a3$;
	}

	/* cfs_faces, redeclared as derived: conditional_reverse(orientation, open_shell_element.cfs_faces) */
	public Value getCfs_faces(EConnected_face_set type, SdaiContext context) throws SdaiException {
		// a2 is wrapped in a connected_face_set Value and its a1$ attribute is read, so the faces
		// are taken from the referenced shell.
		Value faces = Value.alloc(CConnected_face_set.definition).set(context, a2).getAttribute(a1$, context);
		// The faces pass through unchanged only for code 2. Code 1, and an orientation left at 0,
		// both run FTopology_reversed. The result is placed in a fresh Value of a1$'s domain.
		return Value.alloc(a1$.getDomain()).set(context, a3 == 2 ? faces : new FTopology_reversed().run(context, faces));
	}

	/**
	 * Parts in sorted entity-name order:
	 * 0 connected_face_set, 1 open_shell (empty), 2 oriented_open_shell, 3 representation_item,
	 * 4 topological_representation_item (empty).
	 * A null argument clears every attribute.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = null;
			// null is not an instance of anything, so when no list was created the unsetAll call
			// is skipped and only the field is cleared.
			if (a1 instanceof CAggregate) {
				a1.unsetAll();
			}
			a1 = null;
			a2 = unset_instance(a2);
			a3 = 0;
			return;
		}
		// Part 3 is representation_item, so the name is read there. Part 0, connected_face_set, is
		// not read, so a1 keeps its earlier value.
		a0 = values.entityValues[3].getString(0);
		// Part 2 is oriented_open_shell, because open_shell sorts ahead of it. Position 0 is the
		// referenced shell and position 1 is the orientation.
		a2 = values.entityValues[2].getInstance(0, this, a2$);
		a3 = values.entityValues[2].getLogical(1);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		// Writes use the same indexes as setAll; the derived faces in a1 are not written.
		values.entityValues[3].setString(0, a0);
		values.entityValues[2].setInstance(0, a2);
		values.entityValues[2].setLogical(1, a3);
	}
}
