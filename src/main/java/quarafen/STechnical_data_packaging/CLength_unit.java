/*
 * Models the length_unit entity: a named unit that keeps no attributes of its own beyond the
 * inherited dimensions reference. The static block binds the class to its dictionary definition in
 * STechnical_data_packaging.ss. getInstanceType returns that definition, and it is also passed to
 * makeUsedin. setAll and getAll copy dimensions between the instance and a ComplexEntityValue.
 * rLength_unitWr1 evaluates a where rule over the seven exponents reached through dimensions.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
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

public class CLength_unit extends CNamed_unit implements ELength_unit {

	/**
	 * Dictionary entry for this entity type, shared by every instance and assigned exactly once in
	 * the static block below.
	 */
	public static final CEntity_definition definition;
	static Class entityClass;
	
	static {
		Class cls;
		// entityClass is still unassigned when the class initializes, so the lookup by name runs
		// and its result is cached. A missing class is rethrown as NoClassDefFoundError because a
		// static initializer cannot throw a checked exception.
		if  ((cls = entityClass) == null) {
			try { cls = Class.forName("quarafen.STechnical_data_packaging.CLength_unit");}
			catch(ClassNotFoundException e) { throw new NoClassDefFoundError(e.getMessage());};
			entityClass = cls;
    	}		
    	definition = initEntityDefinition(cls, STechnical_data_packaging.ss);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * CLength_unit declares no reference fields, so redirecting references is left entirely to the
	 * superclass.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
	}

	/**
	 * Collects into result the instances of this entity type whose dimensions attribute refers to
	 * inst, searching only the models in domain.
	 */
	public static int usedinDimensions(ENamed_unit type, EDimensional_exponents inst, ASdaiModel domain, AEntity result) throws SdaiException {
		// inst is cast to CEntity, so an EDimensional_exponents implementation outside that
		// hierarchy fails with ClassCastException before any search.
		return ((CEntity)inst).makeUsedin(definition, dimensionsAttribute, domain, result);
	}

	/**
	 * A null values unsets dimensions. Otherwise dimensions is read from position 0 of
	 * entityValues[1], the same slot getAll writes, so the two methods must change together.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException  {
		if  (values == null) { 
			dimensions = unset_instance(dimensions);
} else { 
			dimensions = values.entityValues[1].getInstance(0, this, dimensionsAttribute);
		}
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[1].setInstance(0,dimensions);
	}

	/* WRs (where rules)*/

	/* all dimensional exponents are zero except length_exponent, which is 1 */
	public int rLength_unitWr1(SdaiContext sdaiContext ) throws SdaiException {

		Value tmpResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value tmpAndLuminous = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value tmpAndAmount = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value tmpAndTemperature = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value tmpAndCurrent = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value tmpAndTime = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value tmpAndMass = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value tmpEqualLength = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value tmpSelf = Value.alloc(definition).set(sdaiContext, this);
		// Starts the chain with length_exponent = 1, reached through SELF's named_unit group, then
		// dimensions, then the exponent. Each later step fetches dimensions the same way.
		Value tmpLength = tmpEqualLength.equal(sdaiContext,
				tmpSelf.groupReference(sdaiContext, CNamed_unit.class).getAttribute(CNamed_unit.attributeDimensions(null), sdaiContext)
				.getAttribute(CDimensional_exponents.attributeLength_exponent(null), sdaiContext),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1));

		Value tmpEqualMass = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		tmpSelf = Value.alloc(definition).set(sdaiContext, this);
		// Each step ANDs the previous result with one more comparison against zero. The order is
		// mass, time, electric current, temperature, amount of substance, then luminous intensity.
		Value tmpMass = tmpAndMass.AND(sdaiContext, tmpLength,
				tmpEqualMass.equal(sdaiContext,
				tmpSelf.groupReference(sdaiContext, CNamed_unit.class).getAttribute(CNamed_unit.attributeDimensions(null), sdaiContext)
				.getAttribute(CDimensional_exponents.attributeMass_exponent(null), sdaiContext),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)));

		Value tmpEqualTime = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		tmpSelf = Value.alloc(definition).set(sdaiContext, this);
		// For a unit with length_exponent 1 and time_exponent -1, the chain turns false here, and
		// every AND after it stays false.
		Value tmpTime = tmpAndTime.AND(sdaiContext, tmpMass,
				tmpEqualTime.equal(sdaiContext,
				tmpSelf.groupReference(sdaiContext, CNamed_unit.class).getAttribute(CNamed_unit.attributeDimensions(null), sdaiContext)
				.getAttribute(CDimensional_exponents.attributeTime_exponent(null), sdaiContext),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)));

		Value tmpEqualCurrent = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		tmpSelf = Value.alloc(definition).set(sdaiContext, this);
		Value tmpCurrent = tmpAndCurrent.AND(sdaiContext, tmpTime,
				tmpEqualCurrent.equal(sdaiContext,
				tmpSelf.groupReference(sdaiContext, CNamed_unit.class).getAttribute(CNamed_unit.attributeDimensions(null), sdaiContext)
				.getAttribute(CDimensional_exponents.attributeElectric_current_exponent(null), sdaiContext),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)));

		Value tmpEqualTemperature = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		tmpSelf = Value.alloc(definition).set(sdaiContext, this);
		Value tmpTemperature = tmpAndTemperature.AND(sdaiContext, tmpCurrent,
				tmpEqualTemperature.equal(sdaiContext,
				tmpSelf.groupReference(sdaiContext, CNamed_unit.class).getAttribute(CNamed_unit.attributeDimensions(null), sdaiContext)
				.getAttribute(CDimensional_exponents.attributeThermodynamic_temperature_exponent(null), sdaiContext),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)));

		Value tmpEqualAmount = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		tmpSelf = Value.alloc(definition).set(sdaiContext, this);
		Value tmpAmount = tmpAndAmount.AND(sdaiContext, tmpTemperature,
				tmpEqualAmount.equal(sdaiContext,
				tmpSelf.groupReference(sdaiContext, CNamed_unit.class).getAttribute(CNamed_unit.attributeDimensions(null), sdaiContext)
				.getAttribute(CDimensional_exponents.attributeAmount_of_substance_exponent(null), sdaiContext),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)));

		Value tmpEqualLuminous = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		tmpSelf = Value.alloc(definition).set(sdaiContext, this);
		// tmpResult takes the final AND, and getLogical returns it as the int code. Exponents
		// (1,0,0,0,0,0,0) give true.
		return tmpResult.set(sdaiContext,
				tmpAndLuminous.AND(sdaiContext, tmpAmount,
				tmpEqualLuminous.equal(sdaiContext,
				tmpSelf.groupReference(sdaiContext, CNamed_unit.class).getAttribute(CNamed_unit.attributeDimensions(null), sdaiContext)
				.getAttribute(CDimensional_exponents.attributeLuminous_intensity_exponent(null), sdaiContext),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0)))).getLogical();
	}

}
