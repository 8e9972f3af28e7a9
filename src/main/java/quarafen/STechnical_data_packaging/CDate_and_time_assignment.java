/*
 * Holds two entity references, the assigned date_and_time and its role, both in part 0 of the
 * complex value. Setters and setAll fill the fields, and getAll writes them to positions 0 and 1.
 * changeReferences checks each field on its own, so an instance referenced from both slots is
 * replaced in both.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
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
		// Handles for explicit attributes 0 and 1, passed to getInstance in setAll.
		assignedDateAndTime$ = initExplicitAttribute(definition, 0);
		role$ = initExplicitAttribute(definition, 1);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// The two checks are independent; if both fields hold from, both become to.
		if (assignedDateAndTime == from) assignedDateAndTime = to;
		if (role == from) role = to;
	}

	public void setAssigned_date_and_time(EDate_and_time_assignment type, EDate_and_time value) throws SdaiException {
		// The old reference goes to set_instance along with the new one, and the result is stored.
		assignedDateAndTime = set_instance(assignedDateAndTime, value);
	}

	public void setRole(EDate_and_time_assignment type, EDate_time_role value) throws SdaiException {
		role = set_instance(role, value);
	}

	protected void setAll(ComplexEntityValue cev) throws SdaiException {
		// A null argument clears both references through unset_instance and reads nothing.
		if (cev == null) {
			assignedDateAndTime = unset_instance(assignedDateAndTime);
			role = unset_instance(role);
			return;
		}
		// Positions 0 and 1 of the only part, in the same order that getAll writes them.
		assignedDateAndTime = cev.entityValues[0].getInstance(0, this, assignedDateAndTime$);
		role = cev.entityValues[0].getInstance(1, this, role$);
	}

	protected void getAll(ComplexEntityValue cev) throws SdaiException {
		cev.entityValues[0].setInstance(0, assignedDateAndTime);
		cev.entityValues[0].setInstance(1, role);
	}
}
