/*
 * Gives face_outer_bound its own entity definition while reusing the loop and orientation fields
 * of face_bound. Its setAll and getAll repeat the parent's copies, but with one extra, empty part
 * that shifts the representation_item part from index 1 to index 2.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for face_outer_bound. It adds no attributes to face_bound.
 */
public class CFace_outer_bound extends CFace_bound implements EFace_outer_bound {
	public static final CEntity_definition definition;

	static {
		definition = initEntityDefinition(CFace_outer_bound.class, STechnical_data_packaging.ss);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// Every reference field here is inherited, so delegating to the parent covers them all.
		super.changeReferences(from, to);
	}

	/**
	 * Parts in sorted entity-name order:
	 * 0 face_bound, 1 face_outer_bound (empty), 2 representation_item, 3 topological_representation_item (empty).
	 * A null argument clears every attribute.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = null;
			a1 = unset_instance(a1);
			a2 = 0;
			return;
		}
		// "face_outer_bound" sorts between "face_bound" and "representation_item", so the string
		// moves to part 2, while part 0 still holds bound and orientation.
		a0 = values.entityValues[2].getString(0);
		a1 = values.entityValues[0].getInstance(0, this, a1$);
		a2 = values.entityValues[0].getLogical(1);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[2].setString(0, a0);
		values.entityValues[0].setInstance(0, a1);
		values.entityValues[0].setLogical(1, a2);
	}
}
