/*
 * Holds a face_bound's loop reference and its orientation flag, and moves them to and from a
 * ComplexEntityValue. The setters write the fields. setAll loads them from parts 0 and 1, or
 * clears them on null, and getAll writes them back to the same positions. changeReferences swaps
 * the loop reference when the referenced instance is replaced.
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
 * Entity class for face_bound: a1 holds the bound (a loop) and a2 the BOOLEAN orientation (1 FALSE,
 * 2 TRUE, 0 unset).
 */
public class CFace_bound extends CTopological_representation_item implements EFace_bound {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a1$;
	protected Object a1;
	protected static final CExplicit_attribute a2$;
	protected int a2;

	static {
		definition = initEntityDefinition(CFace_bound.class, STechnical_data_packaging.ss);
		a1$ = initExplicitAttribute(definition, 1);
		// This must follow the assignment of definition; the numbers 1 and 2 match the fields a1
		// and a2.
		a2$ = initExplicitAttribute(definition, 2);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		// The comparison is by identity, so only the exact instance from is swapped, and only
		// after the parent has handled its own fields.
		if (a1 == from) a1 = to;
	}

	/* bound, attribute 1 */
	public void setBound(EFace_bound type, ELoop value) throws SdaiException {
		// set_instance receives the old value as well, and its result, not value itself, is what
		// gets stored.
		a1 = set_instance(a1, value);
	}

	public static EAttribute attributeBound(EFace_bound type) throws SdaiException {
		return a1$;
	}

	/* orientation, attribute 2 */
	public void setOrientation(EFace_bound type, int value) throws SdaiException {
		// The value is stored as given and this method checks nothing, so callers must pass 0, 1
		// or 2 as listed above.
		a2 = value;
	}

	public static EAttribute attributeOrientation(EFace_bound type) throws SdaiException {
		return a2$;
	}

	/**
	 * Parts in sorted entity-name order:
	 * 0 face_bound, 1 representation_item, 2 topological_representation_item (empty).
	 * A null argument clears every attribute.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = null;
			a1 = unset_instance(a1);
			// 0 is the unset code for orientation, so a cleared instance reads as neither TRUE nor
			// FALSE.
			a2 = 0;
			return;
		}
		a0 = values.entityValues[1].getString(0);
		a1 = values.entityValues[0].getInstance(0, this, a1$);
		// Position 1 of part 0 follows the loop at position 0, matching the attribute order bound,
		// orientation.
		a2 = values.entityValues[0].getLogical(1);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[1].setString(0, a0);
		values.entityValues[0].setInstance(0, a1);
		values.entityValues[0].setLogical(1, a2);
	}
}
