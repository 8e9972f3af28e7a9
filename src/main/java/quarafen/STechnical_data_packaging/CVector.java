/*
 * Represents a vector as a direction reference a1 and a numeric magnitude a2, on top of the
 * inherited geometric item field a0. Orientation and magnitude each have test, get, set and unset
 * accessors backed by base helpers. dim is derived: testDim refuses with a DERIVED exception, and
 * getDim computes the value through FDimension_of. setAll and getAll move a0, a1 and a2 to and
 * from a ComplexEntityValue, and rVectorWr1 checks the magnitude rule.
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

public class CVector extends CGeometric_representation_item implements EVector {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a1$;
	/**
	 * Held as Object for the base instance helpers; getOrientation casts it back to EDirection.
	 */
	protected Object a1;
	protected static final CExplicit_attribute a2$;
	protected double a2;
	static Class definitionClass;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences( from, to );
		// a1 is the only entity reference here, so it is the only field repointed when from is
		// replaced.
		if( a1 == from ) a1 = to;
	}

	/**
	 * A derived attribute has no stored value to test, so this always throws DERIVED.
	 */
	public boolean testDim( EGeometric_representation_item type ) throws SdaiException {
		throw new SdaiException(SdaiException.DERIVED);
	}

	public Value getDim( EGeometric_representation_item type, SdaiContext sdaiContext ) throws SdaiException {
		return new FDimension_of().run( sdaiContext, Value.alloc(definition).set(sdaiContext, this) );
	}

	/**
	 * Gets a context by walking from the owning model through its repository and session, then
	 * unwraps the derived Value as an int.
	 */
	public int getDim( EGeometric_representation_item type ) throws SdaiException {
		return getDim( null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext() ).getInteger();
	}

	public static EAttribute attributeDim( EGeometric_representation_item type ) throws SdaiException {
		// d0$ is not declared in this class; it is the dim descriptor inherited from the
		// superclass.
		return d0$;
	}

	/**
	 * On the given direction, finds the instances of this entity that reference it through a1$,
	 * limited to domainModel, and writes them into result.
	 */
	public static int usedinOrientation( EVector type, EDirection instance, ASdaiModel domainModel, AEntity result ) throws SdaiException {
		return (( CEntity )instance).makeUsedin( definition, a1$, domainModel, result );
	}

	public boolean testOrientation( EVector type ) throws SdaiException {
		return test_instance( a1 );
	}

	public EDirection getOrientation( EVector type ) throws SdaiException {
		return (EDirection)get_instance( a1 );
	}

	public void setOrientation( EVector type, EDirection value ) throws SdaiException {
		a1 = set_instance( a1, value );
	}

	public void unsetOrientation( EVector type ) throws SdaiException {
		a1 = unset_instance( a1 );
	}

	public static EAttribute attributeOrientation( EVector type ) throws SdaiException {
		return a1$;
	}

	public boolean testMagnitude( EVector type ) throws SdaiException {
		return test_double( a2 );
	}

	public double getMagnitude( EVector type ) throws SdaiException {
		return get_double( a2 );
	}

	public void setMagnitude( EVector type, double value ) throws SdaiException {
		a2 = set_double( value );
	}

	public void unsetMagnitude( EVector type ) throws SdaiException {
		a2 = unset_double();
	}

	public static EAttribute attributeMagnitude( EVector type ) throws SdaiException {
		return a2$;
	}

	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = null;
			a1 = unset_instance( a1 );
			// Magnitude is reset straight to NaN here rather than through unset_double.
			a2 = Double.NaN;
			return;
		}
		// Record 1 carries the inherited a0, and record 2 carries orientation at position 0 and
		// magnitude at position 1; getAll writes the same slots.
		a0 = values.entityValues[1].getString(0);
		a1 = values.entityValues[2].getInstance(0, this, a1$);
		a2 = values.entityValues[2].getDouble(1);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[1].setString(0, a0);
		values.entityValues[2].setInstance(0, a1);
		values.entityValues[2].setDouble(1, a2);
	}

	// WR1: magnitude >= 0
	public int rVectorWr1(SdaiContext sdaiContext) throws SdaiException {
		// get(a2$) reads magnitude through its descriptor and wraps it as a length measure for the
		// EXPRESS comparison. For example, 2.5 >= 0 holds, while -1.0 fails.
		Value magnitude = Value.alloc(STechnical_data_packaging._st_length_measure).set(sdaiContext, get(a2$));
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(sdaiContext, magnitude, Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical();
	}

	static {
		Class cls;

		if( ( definitionClass == null ) ) {
			try {
				cls = Class.forName( "quarafen.STechnical_data_packaging.CVector" );
			} catch (java.lang.ClassNotFoundException ex ) { throw new java.lang.NoClassDefFoundError(ex.getMessage() ); }
			definitionClass = cls;
		} else {
			cls = definitionClass;
		}
		definition = initEntityDefinition( cls , STechnical_data_packaging.ss );
		a1$ = initExplicitAttribute( definition, 1 );
		a2$ = initExplicitAttribute( definition, 2 );
	}
}
