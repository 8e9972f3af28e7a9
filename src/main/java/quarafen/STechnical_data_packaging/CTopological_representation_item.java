/*
 * Adds no attributes of its own, so it only moves the inherited name a0 between the object and a
 * ComplexEntityValue. setAll reads slot 0 of part 0, getAll writes it back there, and a null value
 * set clears it.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for topological_representation_item. It adds no attributes and carries only the
 * inherited name in a0.
 */
public class CTopological_representation_item extends CRepresentation_item implements ETopological_representation_item {
	public static final CEntity_definition definition;

	static {
		definition = initEntityDefinition(CTopological_representation_item.class, STechnical_data_packaging.ss);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// There is no local reference to replace; delegating still updates any references the
		// superclass holds.
		super.changeReferences(from, to);
	}

	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = null;
			return;
		}
		// Parts: 0 representation_item, 1 topological_representation_item (empty).
		a0 = values.entityValues[0].getString(0);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[0].setString(0, a0);
	}
}
