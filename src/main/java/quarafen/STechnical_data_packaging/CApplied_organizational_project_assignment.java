/*
 * Binds an entity type whose instances hold an items aggregate in a2, in addition to two
 * instance-valued attributes, a0 and a1, inherited from the supertype. The static definition and
 * the a2$ descriptor identify the type and the items attribute to the runtime. Accessors create,
 * read, test and unset the aggregate, with null meaning unset. setAll and getAll copy all three
 * values between the fields and a ComplexEntityValue, and the static usedin methods look up
 * instances of this type that reference a given entity through one attribute.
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
import quarafen.lang.SdaiException;

public class CApplied_organizational_project_assignment extends COrganizational_project_assignment implements EApplied_organizational_project_assignment {

	/**
	 * Declared before the static block on purpose: static initializers run top to bottom, and a2$
	 * needs this definition to already exist.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CApplied_organizational_project_assignment.class, STechnical_data_packaging.ss);
	// items attribute; the aN / aN$ naming is the QUARAFEN field convention shared with the supertype
	protected static final CExplicit_attribute a2$;
	protected AOrganizational_project_item a2;

	static {
		// This is attribute position 2 of this definition; a0$ and a1$ are inherited rather than
		// declared here.
		a2$ = CEntity.initExplicitAttribute(CApplied_organizational_project_assignment.definition, 2);
	}
	
	public EEntity_definition getInstanceType() {
		return definition; 
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// The supertype handles its own references first; the items aggregate is then passed to
		// changeReferencesAggregate with the same from and to.
		super.changeReferences(from, to);
		changeReferencesAggregate(a2, from, to); 
	}

	/**
	 * ent is cast to CEntity, so passing an implementation that is not a CEntity throws
	 * ClassCastException. The type parameter exists only to choose this overload and is unused.
	 * The method returns whatever makeUsedin gives for this definition, the attribute a0$, domain
	 * and result.
	 */
	public static int usedinAssigned_organizational_project(EOrganizational_project_assignment type, EOrganizational_project ent, ASdaiModel domain, AEntity result) 
	                                                           throws SdaiException {
		return ((CEntity) ent).makeUsedin(definition, a0$, domain, result);
	}

	public static int usedinRole(EOrganizational_project_assignment type, EOrganizational_project_role ent, ASdaiModel domain, AEntity result) 
	                                                           throws SdaiException {
		return ((CEntity) ent).makeUsedin(definition, a1$, domain, result);
	}

	public static int usedinItems(EApplied_organizational_project_assignment type, EEntity ent, ASdaiModel domain, AEntity result) 
	                                                           throws SdaiException {
		return ((CEntity) ent).makeUsedin(definition, a2$, domain, result);
	}
	
	public boolean testItems(EApplied_organizational_project_assignment type) throws SdaiException {
		// This does not throw on an unset value; a null a2 goes straight to test_aggregate.
		return test_aggregate(a2);
	}

	public AOrganizational_project_item getItems(EApplied_organizational_project_assignment type) throws SdaiException {
		// Null means the attribute has no value, and that is reported as VALUE_UNSET rather than
		// returned.
		if (a2 == null) {
			throw new SdaiException(SdaiException.VALUE_UNSET);
		}
		return a2;
	}

	public AOrganizational_project_item createItems(EApplied_organizational_project_assignment type) throws SdaiException {
		// Assignment and return happen in one expression, so a2 always holds exactly the aggregate
		// that create_aggregate_class produced from the current a2, a2$ and the element class.
		return a2 =(AOrganizational_project_item) create_aggregate_class(a2, a2$, AOrganizational_project_item.class, 0);
	}

	public void unsetItems(EApplied_organizational_project_assignment type) throws SdaiException {
		// unset_aggregate has to see the old aggregate before the field is cleared; swapping these
		// two lines would pass it null.
		unset_aggregate(a2);
		a2 = null;
	}

	public static EAttribute attributeItems(EApplied_organizational_project_assignment type) throws SdaiException {
		return a2$;
	}

	protected void setAll(ComplexEntityValue cev) throws SdaiException {
		// A null cev clears a2, a0 and a1. A non-null one supplies items at entityValues[0] slot
		// 0, and a0 and a1 at entityValues[1] slots 0 and 1.
		if (cev == null) {
			// Also false for null, so nothing is unset when a2 was never created.
			if (this.a2 instanceof CAggregate) {
				this.a2.unsetAll();
			}
			this.a2 = null;
			a0 = unset_instance(a0);
			a1 = unset_instance(a1);
			return;
		}
		this.a2 =(AOrganizational_project_item) cev.entityValues[0].getInstanceAggregate(0, a2$, this);
		a0 = cev.entityValues[1].getInstance(0, this, a0$);
		a1 = cev.entityValues[1].getInstance(1, this, a1$);
	}
	
	protected void getAll(ComplexEntityValue cev) throws SdaiException {
		// This mirrors setAll: the positions here and there must match, or values land in the
		// wrong attribute.
		cev.entityValues[0].setInstanceAggregate(0, a2);
		cev.entityValues[1].setInstance(0, a0);
		cev.entityValues[1].setInstance(1, a1);
	}
	
}
