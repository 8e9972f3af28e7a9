/*
 * Stores cfs_faces as an aggregate of face, plus the name inherited from representation_item.
 * createCfs_faces builds the aggregate on demand. setAll and getAll exchange the name at part 1
 * and the faces at part 0 of the complex value. changeReferences runs the supertype's repointing
 * before handling the face aggregate.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CAggregate;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for connected_face_set: a1 holds cfs_faces, a set of face.
 */
public class CConnected_face_set extends CTopological_representation_item implements EConnected_face_set {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a1$;
	/**
	 * Stays null until createCfs_faces or setAll assigns it, and setAll(null) sets it back to
	 * null.
	 */
	protected AFace a1;

	static {
		definition = initEntityDefinition(CConnected_face_set.class, STechnical_data_packaging.ss);
		a1$ = initExplicitAttribute(definition, 1);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		// After the supertype step, the face aggregate goes to changeReferencesAggregate with the
		// same from and to.
		changeReferencesAggregate(a1, from, to);
	}

	/* cfs_faces, attribute 1 */
	public AFace createCfs_faces(EConnected_face_set type) throws SdaiException {
		a1 = (AFace)create_aggregate_class(a1, a1$, AFace.class, 0);
		return a1;
	}

	public static EAttribute attributeCfs_faces(EConnected_face_set type) throws SdaiException {
		return a1$;
	}

	/**
	 * Parts in sorted entity-name order:
	 * 0 connected_face_set, 1 representation_item, 2 topological_representation_item (empty).
	 * A null argument clears every attribute.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = null;
			// Only a CAggregate is emptied before the field is dropped; a null field skips that
			// step.
			if (a1 instanceof CAggregate) {
				a1.unsetAll();
			}
			a1 = null;
			return;
		}
		// The name comes from representation_item at part 1 and the faces from connected_face_set
		// at part 0; topological_representation_item at part 2 is not read.
		a0 = values.entityValues[1].getString(0);
		a1 = (AFace)values.entityValues[0].getInstanceAggregate(0, a1$, this);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		// Writes back at the same indices that setAll reads.
		values.entityValues[1].setString(0, a0);
		values.entityValues[0].setInstanceAggregate(0, a1);
	}
}
