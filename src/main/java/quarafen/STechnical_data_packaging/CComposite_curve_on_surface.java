/*
 * Extends composite_curve with a derived basis_surface and stores no attributes of its own. The
 * derived value comes from running FGet_basis_surface on this instance wrapped as a Value. setAll
 * and getAll move the inherited segments, self_intersect and name using this entity's own part
 * layout.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CAggregate;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Entity class for composite_curve_on_surface. It adds no explicit attribute; basis_surface is
 * derived through FGet_basis_surface.
 */
public class CComposite_curve_on_surface extends CComposite_curve implements EComposite_curve_on_surface {
	public static final CEntity_definition definition;
	protected static final CDerived_attribute d3$;

	static {
		definition = initEntityDefinition(CComposite_curve_on_surface.class, STechnical_data_packaging.ss);
		d3$ = initDerivedAttribute(definition, 3);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
	}

	public Value getBasis_surface(EComposite_curve_on_surface type, SdaiContext sdaiContext) throws SdaiException {
		// Wraps this instance as a Value of this entity type, so the function receives the whole
		// instance; the value is computed again on every call.
		return new FGet_basis_surface().run(sdaiContext, Value.alloc(definition).set(sdaiContext, this));
	}

	/**
	 * The override exists because composite_curve_on_surface enters the sorted part list and
	 * pushes representation_item from index 4 to 5, while bounded_curve and composite_curve keep
	 * indices 0 and 1.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			if (a1 instanceof CAggregate) a1.unsetAll();
			a1 = null;
			a2 = 0;
			a0 = null;
			return;
		}
		// Parts: 0 bounded_curve, 1 composite_curve, 2 composite_curve_on_surface, 3 curve,
		// 4 geometric_representation_item, 5 representation_item.
		a1 = (AComposite_curve_segment)values.entityValues[1].getInstanceAggregate(0, a1$, this);
		a2 = values.entityValues[1].getLogical(1);
		a0 = values.entityValues[5].getString(0);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		// Mirrors setAll's indices and writes the name into part 5.
		values.entityValues[1].setInstanceAggregate(0, a1);
		values.entityValues[1].setLogical(1, a2);
		values.entityValues[5].setString(0, a0);
	}
}
