/*
 * Stores only the elements aggregate of derived_unit_element. createElements builds it through
 * create_aggregate_class. setAll loads it from position 0 of part 0 and getAll writes it back
 * there. changeReferences passes the aggregate to changeReferencesAggregate.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for derived_unit: the elements aggregate (a0) of derived_unit_element.
 */
public class CDerived_unit extends CEntity implements EDerived_unit {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a0$;
	/**
	 * Stays null until createElements or setAll assigns it, and setAll(null) sets it back to null.
	 */
	protected ADerived_unit_element a0;

	static {
		definition = initEntityDefinition(CDerived_unit.class, STechnical_data_packaging.ss);
		a0$ = initExplicitAttribute(definition, 0);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// There is no super call here; the only reference holder checked is the elements
		// aggregate.
		changeReferencesAggregate(a0, from, to);
	}

	/* elements */
	public ADerived_unit_element createElements(EDerived_unit type) throws SdaiException {
		// The result is stored in a0 before it is returned, so a later getAll writes the same
		// aggregate.
		a0 = (ADerived_unit_element)create_aggregate_class(a0, a0$, ADerived_unit_element.class, 0);
		return a0;
	}

	public static EAttribute attributeElements(EDerived_unit type) throws SdaiException {
		return a0$;
	}

	/**
	 * Parts in sorted entity-name order: [0] derived_unit.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			// An existing CAggregate is emptied through unsetAll before the field is dropped; a
			// null a0 skips that step.
			if (a0 instanceof CAggregate) {
				a0.unsetAll();
			}
			a0 = null;
			return;
		}
		// derived_unit is the only part, so the aggregate is at position 0 of part 0.
		a0 = (ADerived_unit_element)values.entityValues[0].getInstanceAggregate(0, a0$, this);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		// Writes to the same slot that setAll reads.
		values.entityValues[0].setInstanceAggregate(0, a0);
	}
}
