/*
 * Adds nothing to representation except its own place in the sorted part list. setAll and getAll
 * move the inherited name a0, the aggregate a1 and the reference a2 through part 1,
 * representation; part 0 holds no values.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CAggregate;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for definitional_representation, which adds nothing to representation.
 */
public class CDefinitional_representation extends CRepresentation implements EDefinitional_representation {
	public static final CEntity_definition definition;

	static {
		definition = initEntityDefinition(CDefinitional_representation.class, STechnical_data_packaging.ss);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
	}

	protected void setAll(ComplexEntityValue values) throws SdaiException {
		// A null argument resets all three: the name becomes null, the aggregate is emptied when
		// it is a CAggregate and then dropped, and the reference is cleared through
		// unset_instance.
		if (values == null) {
			a0 = null;
			if (a1 instanceof CAggregate) a1.unsetAll();
			a1 = null;
			a2 = unset_instance(a2);
			return;
		}
		// Parts: 0 definitional_representation, 1 representation.
		a0 = values.entityValues[1].getString(0);
		// Positions 0, 1 and 2 of part 1 hold the name, the aggregate and the reference.
		a1 = (ARepresentation_item)values.entityValues[1].getInstanceAggregate(1, a1$, this);
		a2 = values.entityValues[1].getInstance(2, this, a2$);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		// Writes back at the same part and positions that setAll reads.
		values.entityValues[1].setString(0, a0);
		values.entityValues[1].setInstanceAggregate(1, a1);
		values.entityValues[1].setInstance(2, a2);
	}
}
