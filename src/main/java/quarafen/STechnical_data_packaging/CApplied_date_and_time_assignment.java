/*
 * Implements an entity class that extends the date-and-time-assignment entity with a stored
 * aggregate of items. The assigned date-and-time and role are inherited and also stored. setAll
 * loads every stored attribute from a ComplexEntityValue, or clears all of them when given null,
 * and getAll writes them back to the same positions. The static usedin methods find instances of
 * this type that refer to a given instance through one named attribute.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.EEntity;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

public class CApplied_date_and_time_assignment extends CDate_and_time_assignment implements EApplied_date_and_time_assignment {
	static final public CEntity_definition definition;
	static protected final CExplicit_attribute items$;
	protected ADate_and_time_item items;

	/**
	 * The static block runs once per class load; items$ depends on definition being set just
	 * before.
	 */
	static
	{
		definition = initEntityDefinition(CApplied_date_and_time_assignment.class, STechnical_data_packaging.ss);
		items$ = CEntity.initExplicitAttribute(definition, 2);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		// Inherited references are handled by the superclass before the items aggregate is
		// scanned.
		changeReferencesAggregate(items, from, to);
	}

	public static int usedinAssigned_date_and_time(EDate_and_time_assignment type, EDate_and_time inst, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity)inst).makeUsedin(definition, assignedDateAndTime$, domain, result);
	}

	public static int usedinRole(EDate_and_time_assignment type, EDate_time_role inst, ASdaiModel domain, AEntity result) throws SdaiException {
		// role$ is the inherited descriptor, so the lookup uses this subtype's definition with the
		// supertype's attribute.
		return ((CEntity)inst).makeUsedin(definition, role$, domain, result);
	}

	public static int usedinItems(EApplied_date_and_time_assignment type, EEntity inst, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity)inst).makeUsedin(definition, items$, domain, result);
	}

	public boolean testItems(EApplied_date_and_time_assignment type) throws SdaiException {
		return test_aggregate(items);
	}

	public ADate_and_time_item getItems(EApplied_date_and_time_assignment type) throws SdaiException {
		// VALUE_UNSET is thrown rather than returning null, so an unset items aggregate cannot be
		// passed on silently.
		if (items == null) {
			throw new SdaiException(SdaiException.VALUE_UNSET);
		} else {
			return items;
		}
	}

	public ADate_and_time_item createItems(EApplied_date_and_time_assignment type) throws SdaiException {
		items = (ADate_and_time_item)create_aggregate_class(items, items$
														,ADate_and_time_item.class
														,0);
		return items;
	}

	public void unsetItems(EApplied_date_and_time_assignment type) throws SdaiException {
		// unset_aggregate works on the current aggregate; the field is nulled afterwards so
		// testItems and getItems see it as unset.
		unset_aggregate(items);
		items = null;
	}

	public static EAttribute attributeItems(EApplied_date_and_time_assignment type) throws SdaiException {
		return items$;
	}

	protected void setAll(ComplexEntityValue cev) throws SdaiException {
		if (cev == null) {
			// A null cev clears all three attributes; items is emptied only when it is a
			// CAggregate.
			if (items instanceof CAggregate) {
				items.unsetAll();
			}
			items = null;
			assignedDateAndTime = unset_instance(assignedDateAndTime);
			role = unset_instance(role);
			return;
		}
		items = (ADate_and_time_item) cev.entityValues[0].getInstanceAggregate(0, items$, this);
		assignedDateAndTime = cev.entityValues[1].getInstance(0, this, assignedDateAndTime$);
		// The supertype values share entityValues[1]: the assigned date-and-time is in slot 0 and
		// role in slot 1.
		role = cev.entityValues[1].getInstance(1, this, role$);
	}

	protected void getAll(ComplexEntityValue cev) throws SdaiException {
		// Writes use the same array and slot positions that setAll reads, so the two must change
		// together.
		cev.entityValues[0].setInstanceAggregate(0, items);
		cev.entityValues[1].setInstance(0, assignedDateAndTime);
		cev.entityValues[1].setInstance(1, role);
	}
}
