/*
 * Maps an entity type whose items aggregate sits in a1, beside the instance-valued a0 from the
 * supertype, and whose role is computed rather than stored. getRole evaluates FGet_role on a Value
 * wrapping this instance; its one-argument overload first reaches the SdaiContext through the
 * instance's model, repository and session. The items accessors create, test, read and unset a1,
 * where null means unset, and setAll and getAll move a1 and a0 between the fields and a
 * ComplexEntityValue. Static usedin methods query referencing instances through a0$ or a1$.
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

public class CApplied_security_classification_assignment extends CSecurity_classification_assignment implements EApplied_security_classification_assignment {

	/**
	 * Must come before the static block, because a1$ is built from this definition and static
	 * initialization runs in text order.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CApplied_security_classification_assignment.class, STechnical_data_packaging.ss);
	// items attribute; the aN / aN$ naming is the QUARAFEN field convention shared with the supertype
	protected static final CExplicit_attribute a1$;
	protected ASecurity_classification_item a1;

	static {
		// Items is position 1 of this definition; a0$ and the role descriptor d0$ are not declared
		// in this class.
		a1$ = CEntity.initExplicitAttribute(CApplied_security_classification_assignment.definition, 1);
	}
	
	public EEntity_definition getInstanceType() {
		return definition; 
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// The supertype's references are redirected first, then the items aggregate is passed to
		// changeReferencesAggregate.
		super.changeReferences(from, to);
		changeReferencesAggregate(a1, from, to); 
	}

	/**
	 * ent is cast to CEntity, so any other implementation throws ClassCastException. The type
	 * argument is unused, and makeUsedin's int for this definition, a0$, domain and result is
	 * returned as is.
	 */
	public static int usedinAssigned_security_classification(ESecurity_classification_assignment type, ESecurity_classification ent, ASdaiModel domain, AEntity result) 
	                                                           throws SdaiException {
		return ((CEntity) ent).makeUsedin(definition, a0$, domain, result);
	}

	public boolean testRole(ESecurity_classification_assignment type) throws SdaiException {
		// The role is derived here, so there is no stored value to test, and every call throws
		// DERIVED.
		throw new SdaiException(SdaiException.DERIVED);
	}

	public Value getRole(ESecurity_classification_assignment type, SdaiContext ctx) throws SdaiException {
		// The Value is allocated for this class's definition and set to this instance within ctx.
		// FGet_role.run computes the role from it, and the result is returned as a Value without
		// conversion.
		return new FGet_role().run(ctx, Value.alloc(CApplied_security_classification_assignment.definition).set(ctx, this));
	}

	public EObject_role getRole(ESecurity_classification_assignment type) throws SdaiException {
		// The instance must belong to a model found by findEntityInstanceSdaiModel, because the
		// context comes from that model's repository session. null is passed as the type since the
		// two-argument overload never reads it, and the computed Value is unwrapped and cast to
		// EObject_role.
		return (EObject_role)getRole(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInstance();
	}

	public static EAttribute attributeRole(ESecurity_classification_assignment type) throws SdaiException {
		// Returns the derived descriptor d0$ rather than an explicit one, consistent with testRole
		// throwing DERIVED.
		return d0$;
	}


	/**
	 * Same rules as the other usedin method: ent must be a CEntity, type is unused, and the query
	 * uses a1$.
	 */
	public static int usedinItems(EApplied_security_classification_assignment type, EEntity ent, ASdaiModel domain, AEntity result) 
	                                                           throws SdaiException {
		return ((CEntity) ent).makeUsedin(definition, a1$, domain, result);
	}
	
	public boolean testItems(EApplied_security_classification_assignment type) throws SdaiException {
		// A null a1 is passed on to test_aggregate rather than raising VALUE_UNSET.
		return test_aggregate(a1);
	}

	public ASecurity_classification_item getItems(EApplied_security_classification_assignment type) throws SdaiException {
		// An unset items attribute is reported as VALUE_UNSET instead of being returned as null.
		if (a1 == null) {
			throw new SdaiException(SdaiException.VALUE_UNSET);
		}
		return a1;
	}

	public ASecurity_classification_item createItems(EApplied_security_classification_assignment type) throws SdaiException {
		// a1 is replaced by whatever create_aggregate_class builds from the current a1, a1$ and
		// the element class, and that same value is returned.
		return a1 =(ASecurity_classification_item) create_aggregate_class(a1, a1$, ASecurity_classification_item.class, 0);
	}

	public void unsetItems(EApplied_security_classification_assignment type) throws SdaiException {
		// unset_aggregate must receive the old aggregate before the field is cleared.
		unset_aggregate(a1);
		a1 = null;
	}

	public static EAttribute attributeItems(EApplied_security_classification_assignment type) throws SdaiException {
		return a1$;
	}

	protected void setAll(ComplexEntityValue cev) throws SdaiException {
		// A null cev clears a1 and a0; no role value is touched, because this class computes the
		// role. Otherwise a1 comes from entityValues[0] slot 0 and a0 from entityValues[1] slot 0.
		if (cev == null) {
			// instanceof is false for null, so an a1 that was never created skips unsetAll.
			if (this.a1 instanceof CAggregate) {
				this.a1.unsetAll();
			}
			this.a1 = null;
			a0 = unset_instance(a0);
			return;
		}
		this.a1 =(ASecurity_classification_item) cev.entityValues[0].getInstanceAggregate(0, a1$, this);
		a0 = cev.entityValues[1].getInstance(0, this, a0$);
	}
	
	protected void getAll(ComplexEntityValue cev) throws SdaiException {
		// Uses the same two slots that setAll reads; both methods must change together.
		cev.entityValues[0].setInstanceAggregate(0, a1);
		cev.entityValues[1].setInstance(0, a0);
	}
	
}
