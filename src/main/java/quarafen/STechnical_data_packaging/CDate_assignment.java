package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for date_assignment: assigned_date (assignedDate) and role (role), both entity
 * references.
 */
public class CDate_assignment extends CEntity implements EDate_assignment {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute assignedDate$;
	protected Object assignedDate;
	protected static final CExplicit_attribute role$;
	protected Object role;

	static {
		definition = initEntityDefinition(CDate_assignment.class, STechnical_data_packaging.ss);
		assignedDate$ = initExplicitAttribute(definition, 0);
		role$ = initExplicitAttribute(definition, 1);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		if (assignedDate == from) assignedDate = to;
		if (role == from) role = to;
	}

	public static int usedinAssigned_date(EDate_assignment type, EDate inst, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity)inst).makeUsedin(definition, assignedDate$, domain, result);
	}

	public boolean testAssigned_date(EDate_assignment type) throws SdaiException {
		return test_instance(assignedDate);
	}

	public EDate getAssigned_date(EDate_assignment type) throws SdaiException {
		return (EDate)get_instance(assignedDate);
	}

	public void setAssigned_date(EDate_assignment type, EDate value) throws SdaiException {
		assignedDate = set_instance(assignedDate, value);
	}

	public void unsetAssigned_date(EDate_assignment type) throws SdaiException {
		assignedDate = unset_instance(assignedDate);
	}

	public static EAttribute attributeAssigned_date(EDate_assignment type) throws SdaiException {
		return assignedDate$;
	}

	public static int usedinRole(EDate_assignment type, EDate_role inst, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity)inst).makeUsedin(definition, role$, domain, result);
	}

	public boolean testRole(EDate_assignment type) throws SdaiException {
		return test_instance(role);
	}

	public EDate_role getRole(EDate_assignment type) throws SdaiException {
		return (EDate_role)get_instance(role);
	}

	public void setRole(EDate_assignment type, EDate_role value) throws SdaiException {
		role = set_instance(role, value);
	}

	public void unsetRole(EDate_assignment type) throws SdaiException {
		role = unset_instance(role);
	}

	public static EAttribute attributeRole(EDate_assignment type) throws SdaiException {
		return role$;
	}

	protected void setAll(ComplexEntityValue cev) throws SdaiException {
		if (cev == null) {
			assignedDate = unset_instance(assignedDate);
			role = unset_instance(role);
			return;
		}
		assignedDate = cev.entityValues[0].getInstance(0, this, assignedDate$);
		role = cev.entityValues[0].getInstance(1, this, role$);
	}

	protected void getAll(ComplexEntityValue cev) throws SdaiException {
		cev.entityValues[0].setInstance(0, assignedDate);
		cev.entityValues[0].setInstance(1, role);
	}
}
