/*
 * Models light_source_directional, a light source with an added orientation reference to a
 * direction. The static block resolves the definition and then the orientation descriptor from it.
 * Accessors and a usedin query cover orientation. The inherited light_colour query and the derived
 * dim methods are repeated with this class's definition. setAll and getAll spread light_colour,
 * orientation and a0 across entityValues[1] to [3].
 */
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
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CLight_source_directional extends CLight_source implements ELight_source_directional {

	/* attributes */
	protected Object orientation;

	public static final CEntity_definition definition;
	static Class entityClass;
	
	static {
		Class cls;
		if  ((cls = entityClass) == null) {
			try { cls = Class.forName("quarafen.STechnical_data_packaging.CLight_source_directional");}
			catch(ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage());};
			entityClass = cls;
    	}		
    	definition = initEntityDefinition(cls, STechnical_data_packaging.ss);

		/* initialize explicit attributes */
		orientationAttribute = initExplicitAttribute(definition, 2);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * light_colour is redirected by the superclass. Only orientation is handled here, again by
	 * identity comparison with from.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);

		/* Explicit attributes */
		if  (orientation == from) { 
			orientation = to;
		}

	}

	public boolean testDim(EGeometric_representation_item type) throws SdaiException {
		// dim has no stored value, so testing it is refused with a DERIVED SdaiException.
		throw new SdaiException(SdaiException.DERIVED);
	}

	public Value getDim(EGeometric_representation_item type, SdaiContext sdaiContext) throws SdaiException {
		// Wraps this instance as a light_source_directional Value, so FDimension_of runs against
		// this type; the result is recomputed on every call, never stored.
		return new FDimension_of().run(sdaiContext, Value.alloc(definition).
		set(sdaiContext, this));
	}

	/**
	 * Reaches the SdaiContext through the owning model's repository and session, so the instance
	 * must be in a model.
	 */
	public int getDim(EGeometric_representation_item type) throws SdaiException { return getDim(null,findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInteger();
	}

	public static EAttribute attributeDim(EGeometric_representation_item type) throws SdaiException {
		return d0$;
	}

	public static int usedinLight_colour(ELight_source type, EColour inst, ASdaiModel domain, AEntity result) throws SdaiException {
		// Redeclared so the search uses this class's definition; the static method in
		// CLight_source would use its own.
		return ((CEntity)inst).makeUsedin(definition, lightColourAttribute, domain, result);
	}

	/**
	 * Finds instances of this entity type whose orientation refers to inst, within domain.
	 */
	public static int usedinOrientation(ELight_source_directional type, EDirection inst, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity)inst).makeUsedin(definition, orientationAttribute, domain, result);
	}

	/* Explicit attribute operations */
	/* attribute 'orientation' */
	protected static final CExplicit_attribute orientationAttribute;
	public boolean testOrientation(ELight_source_directional type) throws SdaiException {
		return test_instance((orientation));
	}

	public EDirection getOrientation(ELight_source_directional type) throws SdaiException {
		return (EDirection)get_instance ((orientation));
	}

	public void setOrientation(ELight_source_directional type, EDirection value) throws SdaiException {
		// set_instance receives the current value along with the new one, and its result replaces
		// the field.
		orientation = set_instance (orientation, value);
	}

	public void unsetOrientation(ELight_source_directional type) throws SdaiException {
		orientation = unset_instance (orientation);
	}

	public static EAttribute attributeOrientation(ELight_source_directional type) throws SdaiException {
		return orientationAttribute;
	}

	protected void setAll(ComplexEntityValue values) throws SdaiException  {
		// A null values unsets both references and nulls a0. Otherwise each attribute comes from
		// position 0 of its own partial value: light_colour in entityValues[1], orientation in [2]
		// and a0 in [3].
		if  (values == null) {

			/* explicit attributes */
			lightColour = unset_instance(lightColour);
			orientation = unset_instance(orientation);
			a0 = null;
		} else { 

			/* explicit attributes */
			lightColour = values.entityValues[1].getInstance(0, this, lightColourAttribute);
			orientation = values.entityValues[2].getInstance(0, this, orientationAttribute);
			a0 = values.entityValues[3].getString(0);
		}

	}

	/**
	 * Mirrors setAll slot for slot, so the two methods must change together.
	 */
	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[1].setInstance(0,lightColour);
		values.entityValues[2].setInstance(0,orientation);
		values.entityValues[3].setString(0, a0);
	}

}
