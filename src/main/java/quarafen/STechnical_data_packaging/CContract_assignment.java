/*
 * Stores the assigned_contract reference and derives role on demand. The setter and setAll assign
 * the reference field, getAll writes it to part 0, and changeReferences replaces it when it is
 * identical to from. getRole reads no stored field; it runs FGet_role on this instance wrapped as
 * a Value.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Entity class for contract_assignment: assigned_contract is stored, role is derived through
 * FGet_role.
 */
public class CContract_assignment extends CEntity implements EContract_assignment {
	static final public CEntity_definition definition;
	static protected final CExplicit_attribute assignedContract$;
	static protected final CDerived_attribute role$;
	/**
	 * Entity reference for assigned_contract, held as Object and written only through
	 * set_instance, unset_instance, getInstance or changeReferences.
	 */
	protected Object assignedContract;

	static
	{
		definition = initEntityDefinition(CContract_assignment.class, STechnical_data_packaging.ss);
		// Explicit and derived attributes are numbered separately, so both handles use index 0.
		assignedContract$ = initExplicitAttribute(definition, 0);
		role$ = initDerivedAttribute(definition, 0);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		if (assignedContract == from) assignedContract = to;
	}

	public void setAssigned_contract(EContract_assignment type, EContract value) throws SdaiException {
		assignedContract = set_instance(assignedContract, value);
	}

	public Value getRole(EContract_assignment type, SdaiContext context) throws SdaiException {
		// Evaluated again in the given context on every call; nothing is cached.
		return new FGet_role().run(context, Value.alloc(definition).set(context, this));
	}

	protected void setAll(ComplexEntityValue cev) throws SdaiException {
		// A null argument clears the reference through unset_instance and returns before any part
		// is read.
		if (cev == null) {
			assignedContract = unset_instance(assignedContract);
			return;
		}
		// Reads position 0 of part 0, the slot that getAll writes.
		assignedContract = cev.entityValues[0].getInstance(0, this, assignedContract$);
	}

	protected void getAll(ComplexEntityValue cev) throws SdaiException {
		cev.entityValues[0].setInstance(0, assignedContract);
	}
}
