/*
 * Stores one entity reference, parent_surface, in a0 and copies it between the object and a
 * ComplexEntityValue. setAll fills a0 from slot 0 of part 1, and getAll writes it back to the same
 * place. A null value set unsets a0 instead. changeReferences swaps a0 when it points at the
 * instance being replaced.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for surface_patch: a0 holds the parent_surface, the only attribute the listing
 * gives. Its supertype founded_item has no attributes and no class.
 */
public class CSurface_patch extends CEntity implements ESurface_patch {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a0$;
	protected Object a0;

	static {
		// definition has to be assigned before the a0$ line, because initExplicitAttribute takes
		// it.
		definition = initEntityDefinition(CSurface_patch.class, STechnical_data_packaging.ss);
		a0$ = initExplicitAttribute(definition, 0);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// The comparison is by identity, so only the exact from instance is replaced; an equal but
		// distinct object leaves a0 as it is.
		if (a0 == from) a0 = to;
	}

	/* parent_surface, attribute 0 */
	public void setParent_surface(ESurface_patch type, EBounded_surface value) throws SdaiException {
		// set_instance receives the previous value as well as the new one, and its result becomes
		// a0.
		a0 = set_instance(a0, value);
	}

	public static EAttribute attributeParent_surface(ESurface_patch type) throws SdaiException {
		return a0$;
	}

	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			// The reference is cleared by passing the old value to unset_instance rather than by
			// assigning null.
			a0 = unset_instance(a0);
			return;
		}
		// Parts: 0 founded_item, 1 surface_patch.
		a0 = values.entityValues[1].getInstance(0, this, a0$);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		// Uses the same part index and slot as setAll, so the two must change together.
		values.entityValues[1].setInstance(0, a0);
	}
}
