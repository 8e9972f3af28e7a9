/*
 * Maps a replica point, which refers to a parent point in a1, between its fields and the
 * complex-entity value form, with the inherited name in a0. setAll and getAll use part 3 for the
 * name and slot 0 of part 2 for the parent. changeReferences repoints the parent after the
 * superclass has handled its own references.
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
 * Entity class for point_replica: a1 holds the parent_pt. The listing gives no other attribute.
 */
public class CPoint_replica extends CPoint implements EPoint_replica {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a1$;
	/**
	 * Declared as Object; setParent_pt accepts only an EPoint, but setAll stores whatever
	 * getInstance returns.
	 */
	protected Object a1;

	static {
		definition = initEntityDefinition(CPoint_replica.class, STechnical_data_packaging.ss);
		a1$ = initExplicitAttribute(definition, 1);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		// Only an identical reference is swapped; an equal but distinct instance is left in place.
		if (a1 == from) a1 = to;
	}

	/* parent_pt, attribute 1 */
	public void setParent_pt(EPoint_replica type, EPoint value) throws SdaiException {
		a1 = set_instance(a1, value);
	}

	public static EAttribute attributeParent_pt(EPoint_replica type) throws SdaiException {
		return a1$;
	}

	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = null;
			a1 = unset_instance(a1);
			return;
		}
		// Parts: 0 geometric_representation_item, 1 point, 2 point_replica, 3 representation_item.
		a0 = values.entityValues[3].getString(0);
		// The parent is read with a1$ so the reference is tied to parent_pt, and getAll writes it
		// back to the same slot.
		a1 = values.entityValues[2].getInstance(0, this, a1$);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[3].setString(0, a0);
		values.entityValues[2].setInstance(0, a1);
	}
}
