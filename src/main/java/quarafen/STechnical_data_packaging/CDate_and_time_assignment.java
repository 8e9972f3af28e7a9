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
 * Entity class for date_and_time_assignment: assigned_date_and_time (assignedDateAndTime) and role
 * (role), both entity references.
 */
public class CDate_and_time_assignment extends CEntity implements EDate_and_time_assignment {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute assignedDateAndTime$;
	protected Object assignedDateAndTime;
	protected static final CExplicit_attribute role$;
	protected Object role;

	static {
		definition = initEntityDefinition(CDate_and_time_assignment.class, STechnical_data_packaging.ss);
		assignedDateAndTime$ = initExplicitAttribute(definition, 0);
		role$ = initExplicitAttribute(definition, 1);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		if (assignedDateAndTime == from) assignedDateAndTime = to;
		if (role == from) role = to;
	}

	public static int usedinAssigned_date_and_time(EDate_and_time_assignment type, EDate_and_time inst, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity)inst).makeUsedin(definition, assignedDateAndTime$, domain, result);
	}

	public boolean testAssigned_date_and_time(EDate_and_time_assignment type) throws SdaiException {
		return test_instance(assignedDateAndTime);
	}

	public EDate_and_time getAssigned_date_and_time(EDate_and_time_assignment type) throws SdaiException {
		return (EDate_and_time)get_instance(assignedDateAndTime);
	}

	public void setAssigned_date_and_time(EDate_and_time_assignment type, EDate_and_time value) throws SdaiException {
		assignedDateAndTime = set_instance(assignedDateAndTime, value);
	}

	public void unsetAssigned_date_and_time(EDate_and_time_assignment type) throws SdaiException {
		assignedDateAndTime = unset_instance(assignedDateAndTime);
	}

	public static EAttribute attributeAssigned_date_and_time(EDate_and_time_assignment type) throws SdaiException {
		return assignedDateAndTime$;
	}

	public static int usedinRole(EDate_and_time_assignment type, EDate_time_role inst, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity)inst).makeUsedin(definition, role$, domain, result);
	}

	public boolean testRole(EDate_and_time_assignment type) throws SdaiException {
		return test_instance(role);
	}

	public EDate_time_role getRole(EDate_and_time_assignment type) throws SdaiException {
		return (EDate_time_role)get_instance(role);
	}

	public void setRole(EDate_and_time_assignment type, EDate_time_role value) throws SdaiException {
		role = set_instance(role, value);
	}

	public void unsetRole(EDate_and_time_assignment type) throws SdaiException {
		role = unset_instance(role);
	}

	public static EAttribute attributeRole(EDate_and_time_assignment type) throws SdaiException {
		return role$;
	}

	protected void setAll(ComplexEntityValue cev) throws SdaiException {
		if (cev == null) {
			assignedDateAndTime = unset_instance(assignedDateAndTime);
			role = unset_instance(role);
			return;
		}
		assignedDateAndTime = cev.entityValues[0].getInstance(0, this, assignedDateAndTime$);
		role = cev.entityValues[0].getInstance(1, this, role$);
	}

	protected void getAll(ComplexEntityValue cev) throws SdaiException {
		cev.entityValues[0].setInstance(0, assignedDateAndTime);
		cev.entityValues[0].setInstance(1, role);
	}
}
