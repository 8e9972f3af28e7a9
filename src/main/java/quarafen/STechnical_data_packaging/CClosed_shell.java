/*
 * Represents closed_shell, which adds no fields and relies on the name (a0) and face set (a1)
 * inherited from CConnected_face_set. setAll and getAll map those inherited fields onto this
 * type's four-part layout, where the name is in part 2 and the faces are in part 1. Reference
 * replacement is left entirely to the superclass.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CAggregate;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for closed_shell. It adds no attributes to connected_face_set.
 */
public class CClosed_shell extends CConnected_face_set implements EClosed_shell {
	public static final CEntity_definition definition;

	static {
		definition = initEntityDefinition(CClosed_shell.class, STechnical_data_packaging.ss);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
	}

	/**
	 * Parts in sorted entity-name order:
	 * 0 closed_shell (empty), 1 connected_face_set, 2 representation_item, 3 topological_representation_item (empty).
	 * A null argument clears every attribute.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = null;
			if (a1 instanceof CAggregate) {
				a1.unsetAll();
			}
			a1 = null;
			return;
		}
		a0 = values.entityValues[2].getString(0);
		// The inherited descriptor a1$ is used, and the aggregate comes from part 1
		// (connected_face_set). Parts 0 and 3 are empty, so neither method reads or writes them.
		a1 = (AFace)values.entityValues[1].getInstanceAggregate(0, a1$, this);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[2].setString(0, a0);
		values.entityValues[1].setInstanceAggregate(0, a1);
	}
}
