/*
 * Gives surface its own entity definition while storing nothing beyond the inherited name a0,
 * which setAll and getAll move to and from the ComplexEntityValue.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for surface. It adds no attributes; name (a0) and dim come from its supertypes.
 */
public class CSurface extends CGeometric_representation_item implements ESurface {
	public static final CEntity_definition definition;

	static {
		definition = initEntityDefinition(CSurface.class, STechnical_data_packaging.ss);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// Only the superclass references are repointed, because surface holds none of its own.
		super.changeReferences(from, to);
	}

	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = null;
			return;
		}
		// Parts: 0 geometric_representation_item, 1 representation_item, 2 surface.
		a0 = values.entityValues[1].getString(0);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		// The name is written to the part 1 slot that setAll reads from. The
		// geometric_representation_item and surface parts are left untouched.
		values.entityValues[1].setString(0, a0);
	}
}
