/*
 * Stores the assigned_approval reference (a0) shared by approval assignments and computes role on
 * demand instead of storing it. getRole wraps the instance in a Value and runs FGet_role, so each
 * call reflects the current state of the model. Subclasses with more parts, such as
 * CApplied_approval_assignment, override setAll and getAll and read a0 from a different part
 * index.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Entity class for approval_assignment (ABSTRACT in the schema): assigned_approval (a0). Role is
 * not stored; it is derived through FGet_role (d0$).
 */
public class CApproval_assignment extends CEntity implements EApproval_assignment {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a0$;
	protected Object a0;
	/**
	 * This descriptor has no field behind it; the value comes from getRole.
	 */
	protected static final CDerived_attribute d0$;

	static {
		definition = initEntityDefinition(CApproval_assignment.class, STechnical_data_packaging.ss);
		a0$ = initExplicitAttribute(definition, 0);
		// The derived attribute is numbered separately from the explicit ones, so both start at
		// position 0.
		d0$ = initDerivedAttribute(definition, 0);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		if (a0 == from) a0 = to;
	}

	/* assigned_approval */
	public void setAssigned_approval(EApproval_assignment type, EApproval value) throws SdaiException {
		a0 = set_instance(a0, value);
	}

	public static EAttribute attributeAssigned_approval(EApproval_assignment type) throws SdaiException {
		return a0$;
	}

	/* role: derived, get_role(SELF) */
	public Value getRole(EApproval_assignment type, SdaiContext context) throws SdaiException {
		// The static field definition resolves to this class's definition, even when this is a
		// subclass instance. Nothing is cached, so FGet_role runs again on every call.
		return new FGet_role().run(context, Value.alloc(definition).set(context, this));
	}

	public static EAttribute attributeRole(EApproval_assignment type) throws SdaiException {
		return d0$;
	}

	/**
	 * Parts in sorted entity-name order: [0] approval_assignment.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		// Null releases the reference; there is nothing else to clear because role is not stored.
		if (values == null) {
			a0 = unset_instance(a0);
			return;
		}
		// This reads part 0, which holds approval_assignment only when this class is the whole
		// instance.
		a0 = values.entityValues[0].getInstance(0, this, a0$);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[0].setInstance(0, a0);
	}
}
