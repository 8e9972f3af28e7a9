/*
 * Implements an entity class that adds a stored aggregate of items to the contract-assignment
 * entity it extends. Role is not stored. Every read builds a Value from this instance and runs
 * FGet_role on it, and testing role always throws. setAll and getAll copy the stored attributes to
 * and from a ComplexEntityValue: items sit in entityValues[0] and the assigned contract in
 * entityValues[1]. Both methods must keep that same layout.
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
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CApplied_contract_assignment extends CContract_assignment implements EApplied_contract_assignment {
	static final public CEntity_definition definition;
	static protected final CExplicit_attribute items$;
	protected AContract_item items;

	/**
	 * definition is assigned first because items$ is obtained from it.
	 */
	static
	{
		definition = initEntityDefinition(CApplied_contract_assignment.class, STechnical_data_packaging.ss);
		items$ = CEntity.initExplicitAttribute(definition, 1);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		// The superclass redirects the inherited references, then this call redirects any matching
		// references held inside the items aggregate.
		changeReferencesAggregate(items, from, to);
	}

	public static int usedinAssigned_contract(EContract_assignment type, EContract inst, ASdaiModel domain, AEntity result) throws SdaiException {
		// The type argument is never read and only selects the overload; the count comes straight
		// from makeUsedin on the referenced instance.
		return ((CEntity)inst).makeUsedin(definition, assignedContract$, domain, result);
	}

	public boolean testRole(EContract_assignment type) throws SdaiException {
		// Role is derived, so no stored value exists to test; each call throws with the DERIVED
		// code.
		throw new SdaiException(SdaiException.DERIVED);
	}

	public Value getRole(EContract_assignment type, SdaiContext context) throws SdaiException {
		return new FGet_role().run(context, Value.alloc(definition).set(context, this));
	}

	public EObject_role getRole(EContract_assignment type) throws SdaiException {
		// The context comes from the session of the repository that owns this instance's model, so
		// the instance must belong to a model. The computed Value is then unwrapped as an object
		// role.
		return (EObject_role) ((getRole(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext())).getInstance());
	}

	public static EAttribute attributeRole(EContract_assignment type) throws SdaiException {
		return role$;
	}

	public static int usedinItems(EApplied_contract_assignment type, EEntity inst, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity)inst).makeUsedin(definition, items$, domain, result);
	}

	public boolean testItems(EApplied_contract_assignment type) throws SdaiException {
		return test_aggregate(items);
	}

	public AContract_item getItems(EApplied_contract_assignment type) throws SdaiException {
		// An unset aggregate is held as null, so callers check testItems or call createItems
		// before reading.
		if (items == null) {
			throw new SdaiException(SdaiException.VALUE_UNSET);
		} else {
			return items;
		}
	}

	public AContract_item createItems(EApplied_contract_assignment type) throws SdaiException {
		items = (AContract_item)create_aggregate_class(items, items$
														,AContract_item.class
														,0);
		return items;
	}

	public void unsetItems(EApplied_contract_assignment type) throws SdaiException {
		// The aggregate is unset while the field still refers to it; clearing the field first
		// would leave nothing to unset.
		unset_aggregate(items);
		items = null;
	}

	public static EAttribute attributeItems(EApplied_contract_assignment type) throws SdaiException {
		return items$;
	}

	protected void setAll(ComplexEntityValue cev) throws SdaiException {
		if (cev == null) {
			// Only a CAggregate is emptied through unsetAll; the field is nulled in every case.
			if (items instanceof CAggregate) {
				items.unsetAll();
			}
			items = null;
			// Role needs no clearing here because it is computed on every read.
			assignedContract = unset_instance(assignedContract);
			return;
		}
		items = (AContract_item) cev.entityValues[0].getInstanceAggregate(0, items$, this);
		assignedContract = cev.entityValues[1].getInstance(0, this, assignedContract$);
	}

	protected void getAll(ComplexEntityValue cev) throws SdaiException {
		cev.entityValues[0].setInstanceAggregate(0, items);
		cev.entityValues[1].setInstance(0, assignedContract);
	}
}
