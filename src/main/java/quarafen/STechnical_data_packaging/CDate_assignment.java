/*
 * Holds two entity references, the assigned date and its role, both in part 0 of the complex
 * value. Setters and setAll fill the fields, getAll writes them to positions 0 and 1, and
 * changeReferences repoints each field that is identical to from.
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
		// Handles for explicit attributes 0 and 1; setAll passes them to getInstance.
		assignedDate$ = initExplicitAttribute(definition, 0);
		role$ = initExplicitAttribute(definition, 1);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// Each field is tested on its own, so a single replaced instance referenced from both is
		// updated in both.
		if (assignedDate == from) assignedDate = to;
		if (role == from) role = to;
	}

	public void setAssigned_date(EDate_assignment type, EDate value) throws SdaiException {
		// The previous value is passed to set_instance, and its return value becomes the field.
		assignedDate = set_instance(assignedDate, value);
	}

	public void setRole(EDate_assignment type, EDate_role value) throws SdaiException {
		role = set_instance(role, value);
	}

	protected void setAll(ComplexEntityValue cev) throws SdaiException {
		// A null argument clears both references through unset_instance and reads no part.
		if (cev == null) {
			assignedDate = unset_instance(assignedDate);
			role = unset_instance(role);
			return;
		}
		// Positions 0 and 1 of part 0, the same slots that getAll writes.
		assignedDate = cev.entityValues[0].getInstance(0, this, assignedDate$);
		role = cev.entityValues[0].getInstance(1, this, role$);
	}

	protected void getAll(ComplexEntityValue cev) throws SdaiException {
		cev.entityValues[0].setInstance(0, assignedDate);
		cev.entityValues[0].setInstance(1, role);
	}
}
