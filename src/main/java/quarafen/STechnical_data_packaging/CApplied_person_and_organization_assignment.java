/*
 * Represents an entity type carrying an items aggregate in a2 together with the instance-valued a0
 * and a1 from its supertype. definition and a2$ are the dictionary handles for the type and for
 * its items attribute. The item accessors build, test, read and unset a2, treating null as unset.
 * setAll fills a2, a0 and a1 from a ComplexEntityValue and getAll stores them back in the same
 * slots. The static usedin queries run makeUsedin on a given entity for one of the three attribute
 * descriptors.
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

public class CApplied_person_and_organization_assignment extends CPerson_and_organization_assignment implements EApplied_person_and_organization_assignment {

	/**
	 * This field initializer has to precede the static block below, because Java runs static
	 * initialization in source order and a2$ reads definition.
	 */
	public static final CEntity_definition definition = initEntityDefinition(CApplied_person_and_organization_assignment.class, STechnical_data_packaging.ss);
	// items attribute; the aN / aN$ naming is the QUARAFEN field convention shared with the supertype
	protected static final CExplicit_attribute a2$;
	protected APerson_and_organization_item a2;

	static {
		// Items occupies position 2 of this definition; a0$ and a1$ are the supertype's
		// descriptors.
		a2$ = CEntity.initExplicitAttribute(CApplied_person_and_organization_assignment.definition, 2);
	}
	
	public EEntity_definition getInstanceType() {
		return definition; 
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		// super is called first, and afterwards the items aggregate is processed by
		// changeReferencesAggregate with the same from and to pair.
		super.changeReferences(from, to);
		changeReferencesAggregate(a2, from, to); 
	}

	/**
	 * The cast to CEntity means ent must be a CEntity instance, or a ClassCastException is thrown.
	 * The type argument is never read and only distinguishes this overload. makeUsedin's int
	 * result for this definition, a0$, domain and result is passed through.
	 */
	public static int usedinAssigned_person_and_organization(EPerson_and_organization_assignment type, EPerson_and_organization ent, ASdaiModel domain, AEntity result) 
	                                                           throws SdaiException {
		return ((CEntity) ent).makeUsedin(definition, a0$, domain, result);
	}

	public static int usedinRole(EPerson_and_organization_assignment type, EPerson_and_organization_role ent, ASdaiModel domain, AEntity result) 
	                                                           throws SdaiException {
		return ((CEntity) ent).makeUsedin(definition, a1$, domain, result);
	}

	public static int usedinItems(EApplied_person_and_organization_assignment type, EEntity ent, ASdaiModel domain, AEntity result) 
	                                                           throws SdaiException {
		return ((CEntity) ent).makeUsedin(definition, a2$, domain, result);
	}
	
	public boolean testItems(EApplied_person_and_organization_assignment type) throws SdaiException {
		// There is no VALUE_UNSET check here: an unset (null) a2 is given to test_aggregate
		// directly.
		return test_aggregate(a2);
	}

	public APerson_and_organization_item getItems(EApplied_person_and_organization_assignment type) throws SdaiException {
		// Reading an unset items attribute raises VALUE_UNSET instead of returning null.
		if (a2 == null) {
			throw new SdaiException(SdaiException.VALUE_UNSET);
		}
		return a2;
	}

	public APerson_and_organization_item createItems(EApplied_person_and_organization_assignment type) throws SdaiException {
		// The aggregate built by create_aggregate_class from the current a2, the a2$ descriptor
		// and the element class replaces a2 and is returned in the same expression.
		return a2 =(APerson_and_organization_item) create_aggregate_class(a2, a2$, APerson_and_organization_item.class, 0);
	}

	public void unsetItems(EApplied_person_and_organization_assignment type) throws SdaiException {
		// The aggregate is released while the field still refers to it, and only then is the field
		// nulled; getItems then throws VALUE_UNSET.
		unset_aggregate(a2);
		a2 = null;
	}

	public static EAttribute attributeItems(EApplied_person_and_organization_assignment type) throws SdaiException {
		return a2$;
	}

	protected void setAll(ComplexEntityValue cev) throws SdaiException {
		// With cev null, all three attributes are reset. Otherwise a2 is read from entityValues[0]
		// slot 0, and a0 and a1 from entityValues[1] slots 0 and 1.
		if (cev == null) {
			// A null a2 fails instanceof, so unsetAll only runs on an aggregate that exists.
			if (this.a2 instanceof CAggregate) {
				this.a2.unsetAll();
			}
			this.a2 = null;
			a0 = unset_instance(a0);
			a1 = unset_instance(a1);
			return;
		}
		this.a2 =(APerson_and_organization_item) cev.entityValues[0].getInstanceAggregate(0, a2$, this);
		a0 = cev.entityValues[1].getInstance(0, this, a0$);
		a1 = cev.entityValues[1].getInstance(1, this, a1$);
	}
	
	protected void getAll(ComplexEntityValue cev) throws SdaiException {
		// These slots must match the ones setAll reads; changing one method without the other
		// would move values between attributes.
		cev.entityValues[0].setInstanceAggregate(0, a2);
		cev.entityValues[1].setInstance(0, a0);
		cev.entityValues[1].setInstance(1, a1);
	}
	
}
