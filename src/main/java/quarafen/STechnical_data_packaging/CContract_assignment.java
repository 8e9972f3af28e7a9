package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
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
	protected Object assignedContract;

	static
	{
		definition = initEntityDefinition(CContract_assignment.class, STechnical_data_packaging.ss);
		assignedContract$ = initExplicitAttribute(definition, 0);
		role$ = initDerivedAttribute(definition, 0);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		if (assignedContract == from) assignedContract = to;
	}

	public static int usedinAssigned_contract(EContract_assignment type, EContract inst, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity)inst).makeUsedin(definition, assignedContract$, domain, result);
	}

	public boolean testAssigned_contract(EContract_assignment type) throws SdaiException {
		return test_instance(assignedContract);
	}

	public EContract getAssigned_contract(EContract_assignment type) throws SdaiException {
		return (EContract)get_instance(assignedContract);
	}

	public void setAssigned_contract(EContract_assignment type, EContract value) throws SdaiException {
		assignedContract = set_instance(assignedContract, value);
	}

	public void unsetAssigned_contract(EContract_assignment type) throws SdaiException {
		assignedContract = unset_instance(assignedContract);
	}

	public static EAttribute attributeAssigned_contract(EContract_assignment type) throws SdaiException {
		return assignedContract$;
	}

	public boolean testRole(EContract_assignment type) throws SdaiException {
		// Role is derived, so there is no stored value to test.
		throw new SdaiException(500);
	}

	public Value getRole(EContract_assignment type, SdaiContext context) throws SdaiException {
		return new FGet_role().run(context, Value.alloc(definition).set(context, this));
	}

	public EObject_role getRole(EContract_assignment type) throws SdaiException {
		return (EObject_role) getRole(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInstance();
	}

	public static EAttribute attributeRole(EContract_assignment type) throws SdaiException {
		return role$;
	}

	protected void setAll(ComplexEntityValue cev) throws SdaiException {
		if (cev == null) {
			assignedContract = unset_instance(assignedContract);
			return;
		}
		assignedContract = cev.entityValues[0].getInstance(0, this, assignedContract$);
	}

	protected void getAll(ComplexEntityValue cev) throws SdaiException {
		cev.entityValues[0].setInstance(0, assignedContract);
	}
}
