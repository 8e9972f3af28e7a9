/*
 * Models light_source, a geometric representation item with one stored reference, light_colour, to
 * a colour. The class binds to its dictionary definition at load and supplies accessors and a
 * usedin query for light_colour. It computes the derived dim attribute on demand through
 * FDimension_of and redirects light_colour when references are replaced. setAll and getAll move
 * light_colour and a0 in and out of a ComplexEntityValue, and rLight_sourceWr1 evaluates a where
 * rule through USEDIN.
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
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CLight_source extends CGeometric_representation_item implements ELight_source {

	/* attributes */
	protected Object lightColour;

	public static final CEntity_definition definition;
	static Class entityClass;
	
	static {
		Class cls;
		if  ((cls = entityClass) == null) {
			try { cls = Class.forName("quarafen.STechnical_data_packaging.CLight_source");}
			catch(ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage());};
			entityClass = cls;
    	}		
    	definition = initEntityDefinition(cls, STechnical_data_packaging.ss);

		/* initialize explicit attributes */
		lightColourAttribute = initExplicitAttribute(definition, 1);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);

		/* Explicit attributes */
		if  (lightColour == from) { 
			// The comparison is by identity, so only a field holding exactly the from object is
			// switched to to; this runs after the superclass call.
			lightColour = to;
		}

	}

	public boolean testDim(EGeometric_representation_item type) throws SdaiException {
		// dim is derived, so there is no stored value to test; callers get DERIVED as an exception
		// and must use getDim instead.
		throw new SdaiException(SdaiException.DERIVED);
	}

	public Value getDim(EGeometric_representation_item type, SdaiContext sdaiContext) throws SdaiException {
		// Wraps this instance as a Value of this entity type and runs a new FDimension_of on it,
		// so the result is recomputed on every call.
		return new FDimension_of().run(sdaiContext, Value.alloc(definition).
		set(sdaiContext, this));
	}

	/**
	 * Finds the SdaiContext through the owning model, its repository and its session, so the
	 * instance must belong to a model. The result is unwrapped with getInteger.
	 */
	public int getDim(EGeometric_representation_item type) throws SdaiException { return getDim(null,findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInteger();
	}

	public static EAttribute attributeDim(EGeometric_representation_item type) throws SdaiException {
		return d0$;
	}

	/**
	 * Finds instances of this entity type whose light_colour is inst, within domain.
	 */
	public static int usedinLight_colour(ELight_source type, EColour inst, ASdaiModel domain, AEntity result) throws SdaiException {
		return ((CEntity)inst).makeUsedin(definition, lightColourAttribute, domain, result);
	}

	/* Explicit attribute operations */
	/* attribute 'light_colour' */
	protected static final CExplicit_attribute lightColourAttribute;
	public boolean testLight_colour(ELight_source type) throws SdaiException {
		return test_instance((lightColour));
	}

	public EColour getLight_colour(ELight_source type) throws SdaiException {
		return (EColour)get_instance ((lightColour));
	}

	public void setLight_colour(ELight_source type, EColour value) throws SdaiException {
		lightColour = set_instance (lightColour, value);
	}

	public void unsetLight_colour(ELight_source type) throws SdaiException {
		lightColour = unset_instance (lightColour);
	}

	public static EAttribute attributeLight_colour(ELight_source type) throws SdaiException {
		return lightColourAttribute;
	}

	protected void setAll(ComplexEntityValue values) throws SdaiException  {
		// A null values unsets light_colour and nulls a0. Otherwise light_colour comes from
		// position 0 of entityValues[1], and a0, as a string, from position 0 of entityValues[2].
		if  (values == null) {

			/* explicit attributes */
			lightColour = unset_instance(lightColour);
			a0 = null;
		} else { 

			/* explicit attributes */
			lightColour = values.entityValues[1].getInstance(0, this, lightColourAttribute);
			a0 = values.entityValues[2].getString(0);
		}

	}

	/**
	 * Writes back to the same slots setAll reads, which is why the subclasses, whose layout
	 * differs, override both methods.
	 */
	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[1].setInstance(0,lightColour);
		values.entityValues[2].setString(0, a0);
	}

	/* WRs (where rules)*/

	/* a light source is not referenced as the item of any styled_item */
	public int rLight_sourceWr1(SdaiContext sdaiContext ) throws SdaiException {

		// Builds the role name by concatenating the two strings, counts the bag USEDIN returns for
		// this instance, and compares the size with 0. One styled_item pointing here gives size 1
		// and a false result; none gives true.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext,
							  Value.alloc(ExpressTypes.LOGICAL_TYPE).
							  equal(sdaiContext,
								  Value.alloc(ExpressTypes.INTEGER_TYPE).
					   			sizeOf(Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).
									usedIn(Value.alloc(definition).set(sdaiContext, this),
										 Value.alloc().addOrUnionOrConcatenate(sdaiContext,
										 Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.", "TECHNICAL_DATA_PACKAGING"),
										 Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "STYLED_ITEM.ITEM")))),
								  Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical();
	}

}
