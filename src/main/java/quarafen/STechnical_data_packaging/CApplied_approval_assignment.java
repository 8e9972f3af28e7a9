/*
 * Extends approval_assignment with an items aggregate (a1) and inherits assigned_approval (a0,
 * a0$) from CApproval_assignment. Its values come in two parts sorted by name, so the inherited
 * reference lives in part 1 and items in part 0. This class reads and writes a0 itself, and
 * changeReferences lets the superclass handle a0 before updating the items.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CAggregate;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for applied_approval_assignment: the inherited assigned_approval (a0) and the
 * items aggregate (a1). Role is derived in CApproval_assignment.
 */
public class CApplied_approval_assignment extends CApproval_assignment implements EApplied_approval_assignment {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a1$;
	protected AApproval_item a1;

	static {
		definition = initEntityDefinition(CApplied_approval_assignment.class, STechnical_data_packaging.ss);
		// The descriptor is bound at explicit position 1, but the value sits in slot 0 of part 0
		// in setAll and getAll.
		a1$ = initExplicitAttribute(definition, 1);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		// The superclass redirects a0, then any matching member inside the aggregate is
		// redirected.
		changeReferencesAggregate(a1, from, to);
	}

	/* items */
	public AApproval_item createItems(EApplied_approval_assignment type) throws SdaiException {
		// The returned aggregate replaces a1 and is handed back, so the caller fills the aggregate
		// that belongs to the instance.
		a1 = (AApproval_item)create_aggregate_class(a1, a1$, AApproval_item.class, 0);
		return a1;
	}

	/**
	 * Parts in sorted entity-name order: [0] applied_approval_assignment, [1] approval_assignment.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = unset_instance(a0);
			// instanceof is also false for null, so unsetAll runs only when an aggregate exists.
			if (a1 instanceof CAggregate) {
				a1.unsetAll();
			}
			a1 = null;
			return;
		}
		// Part 1 is approval_assignment, so the inherited value is read here rather than from part
		// 0 as in the superclass.
		a0 = values.entityValues[1].getInstance(0, this, a0$);
		a1 = (AApproval_item)values.entityValues[0].getInstanceAggregate(0, a1$, this);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[1].setInstance(0, a0);
		values.entityValues[0].setInstanceAggregate(0, a1);
	}
}
