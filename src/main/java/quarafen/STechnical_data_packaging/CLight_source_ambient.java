/*
 * Models light_source_ambient, a light source subtype that adds no attributes. It repeats the
 * definition binding, the derived dim methods and the light_colour usedin query with its own
 * definition. It overrides setAll and getAll because its ComplexEntityValue places a0 at
 * entityValues[3] rather than entityValues[2].
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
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

public class CLight_source_ambient extends CLight_source implements ELight_source_ambient {

	public static final CEntity_definition definition;
	static Class entityClass;
	
	static {
		Class cls;
		if  ((cls = entityClass) == null) {
			try { cls = Class.forName("quarafen.STechnical_data_packaging.CLight_source_ambient");}
			catch(ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage());};
			entityClass = cls;
    	}		
    	definition = initEntityDefinition(cls, STechnical_data_packaging.ss);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * There are no fields of its own to redirect; light_colour is handled by CLight_source.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
	}

	public boolean testDim(EGeometric_representation_item type) throws SdaiException {
		throw new SdaiException(SdaiException.DERIVED);
	}

	public Value getDim(EGeometric_representation_item type, SdaiContext sdaiContext) throws SdaiException {
		// Uses this class's definition when wrapping the instance, so FDimension_of receives a
		// light_source_ambient value.
		return new FDimension_of().run(sdaiContext, Value.alloc(definition).
		set(sdaiContext, this));
	}

	public int getDim(EGeometric_representation_item type) throws SdaiException { return getDim(null,findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInteger();
	}

	public static EAttribute attributeDim(EGeometric_representation_item type) throws SdaiException {
		return d0$;
	}

	public static int usedinLight_colour(ELight_source type, EColour inst, ASdaiModel domain, AEntity result) throws SdaiException {
		// Static methods are not dispatched by instance type, so this copy is needed to search
		// with light_source_ambient's definition instead of CLight_source's.
		return ((CEntity)inst).makeUsedin(definition, lightColourAttribute, domain, result);
	}

	protected void setAll(ComplexEntityValue values) throws SdaiException  {
		if  (values == null) {

			/* explicit attributes */
			lightColour = unset_instance(lightColour);
			a0 = null;
		} else { 

			/* explicit attributes */
			lightColour = values.entityValues[1].getInstance(0, this, lightColourAttribute);
			// a0 is read from entityValues[3], one slot later than in CLight_source, and getAll
			// must keep the same index.
			a0 = values.entityValues[3].getString(0);
		}

	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[1].setInstance(0,lightColour);
		values.entityValues[3].setString(0, a0);
	}

}
