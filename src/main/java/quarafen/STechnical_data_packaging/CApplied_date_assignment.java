/*
 * Implements an entity class that extends the date-assignment entity with a stored aggregate of
 * items, alongside the inherited stored date and role. The aggregate is created on demand through
 * createItems and read through getItems, which refuses an unset value. setAll and getAll exchange
 * all stored attributes with a ComplexEntityValue. Items use entityValues[0]; date and role use
 * slots 0 and 1 of entityValues[1].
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

public class CApplied_date_assignment extends CDate_assignment implements EApplied_date_assignment {
	static final public CEntity_definition definition;
	static protected final CExplicit_attribute items$;
	protected ADate_item items;

	static
	{
		// items$ is built from definition, so these two assignments cannot be swapped.
		definition = initEntityDefinition(CApplied_date_assignment.class, STechnical_data_packaging.ss);
		items$ = CEntity.initExplicitAttribute(definition, 2);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		// After the superclass handles inherited attributes, only the items aggregate is left to
		// redirect.
		changeReferencesAggregate(items, from, to);
	}

	public static int usedinAssigned_date(EDate_assignment type, EDate inst, ASdaiModel domain, AEntity result) throws SdaiException {
		// Each usedin method passes this class's definition and one attribute descriptor to
		// makeUsedin on the given instance, with the type argument unused.
		return ((CEntity)inst).makeUsedin(definition, assignedDate$, domain, result);
	}

	public static int usedinRole(EDate_assignment type, EDate_role inst, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity)inst).makeUsedin(definition, role$, domain, result);
	}

	public static int usedinItems(EApplied_date_assignment type, EEntity inst, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity)inst).makeUsedin(definition, items$, domain, result);
	}

	public boolean testItems(EApplied_date_assignment type) throws SdaiException {
		return test_aggregate(items);
	}

	public ADate_item getItems(EApplied_date_assignment type) throws SdaiException {
		// Callers test with testItems before calling this, since an unset aggregate raises
		// VALUE_UNSET.
		if (items == null) {
			throw new SdaiException(SdaiException.VALUE_UNSET);
		} else {
			return items;
		}
	}

	public ADate_item createItems(EApplied_date_assignment type) throws SdaiException {
		// The current field is passed in along with the descriptor and element class, and the
		// aggregate returned is stored back in items.
		items = (ADate_item)create_aggregate_class(items, items$
														,ADate_item.class
														,0);
		return items;
	}

	public void unsetItems(EApplied_date_assignment type) throws SdaiException {
		unset_aggregate(items);
		items = null;
	}

	public static EAttribute attributeItems(EApplied_date_assignment type) throws SdaiException {
		return items$;
	}

	protected void setAll(ComplexEntityValue cev) throws SdaiException {
		if (cev == null) {
			// unsetAll applies only when items is a CAggregate; the field is nulled regardless.
			if (items instanceof CAggregate) {
				items.unsetAll();
			}
			items = null;
			assignedDate = unset_instance(assignedDate);
			role = unset_instance(role);
			return;
		}
		items = (ADate_item) cev.entityValues[0].getInstanceAggregate(0, items$, this);
		assignedDate = cev.entityValues[1].getInstance(0, this, assignedDate$);
		// Role is read from slot 1 of the supertype entry, after the assigned date in slot 0.
		role = cev.entityValues[1].getInstance(1, this, role$);
	}

	protected void getAll(ComplexEntityValue cev) throws SdaiException {
		cev.entityValues[0].setInstanceAggregate(0, items);
		cev.entityValues[1].setInstance(0, assignedDate);
		cev.entityValues[1].setInstance(1, role);
	}
}
