/*
 * Holds the value_component attribute of a value representation item as one select field a1,
 * paired with the path number a1$$, so the same slot can carry any of the measure types listed.
 * Each typed setter stores the value and records its own path number. The matching getter passes
 * that same fixed number to the base helper together with a1$$, so a read goes through the path
 * recorded at write time. setAll and getAll move the inherited a0 and this select to and from a
 * ComplexEntityValue. rValue_representation_itemWr1 evaluates the where rule against the
 * representations that use this instance.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EArray_type;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CValue_representation_item extends CRepresentation_item implements EValue_representation_item {
	/**
	 * Entity definition built once in the static block and returned by getInstanceType for every
	 * instance.
	 */
	public static final CEntity_definition definition;
	/**
	 * Dictionary descriptor of explicit attribute index 1. attributeValue_component returns it,
	 * and setAll and getAll pass it to getMixed and setMixed so the select is encoded against its
	 * declared type.
	 */
	protected static final CExplicit_attribute a1$;
	protected Object a1;
	// number of the select path currently held in a1 (0 when unset)
	protected int a1$$;
	/**
	 * Cached Class object; the static block uses it when it is already set and fills it otherwise.
	 */
	static Class definitionClass;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences( from, to );
	}

	/**
	 * Reports which select member is set by handing both the stored value and its path number to
	 * test_select; after unsetValue_component or setAll(null) the path is 0.
	 */
	public int testValue_component( EValue_representation_item type ) throws SdaiException {
		return test_select( a1 , a1$$ );
	}

	/**
	 * Each numeric getter passes its own fixed path number, here 2 for length measure. A value
	 * stored through the mass setter leaves a1$$ at 3, so reading it here passes 2 against a
	 * stored 3 and leaves the comparison to get_double_select.
	 */
	public double getValue_component( EValue_representation_item type, ELength_measure select ) throws SdaiException {
		return get_double_select( a1 ,  a1$$, 2 );
	}

	public double getValue_component( EValue_representation_item type, EMass_measure select ) throws SdaiException {
		return get_double_select( a1 ,  a1$$, 3 );
	}

	public double getValue_component( EValue_representation_item type, ETime_measure select ) throws SdaiException {
		return get_double_select( a1 ,  a1$$, 4 );
	}

	public double getValue_component( EValue_representation_item type, EElectric_current_measure select ) throws SdaiException {
		return get_double_select( a1 ,  a1$$, 5 );
	}

	public double getValue_component( EValue_representation_item type, EThermodynamic_temperature_measure select ) throws SdaiException {
		return get_double_select( a1 ,  a1$$, 6 );
	}

	public double getValue_component( EValue_representation_item type, ECelsius_temperature_measure select ) throws SdaiException {
		return get_double_select( a1 ,  a1$$, 7 );
	}

	public double getValue_component( EValue_representation_item type, EAmount_of_substance_measure select ) throws SdaiException {
		return get_double_select( a1 ,  a1$$, 8 );
	}

	public double getValue_component( EValue_representation_item type, ELuminous_intensity_measure select ) throws SdaiException {
		return get_double_select( a1 ,  a1$$, 9 );
	}

	public double getValue_component( EValue_representation_item type, EPlane_angle_measure select ) throws SdaiException {
		return get_double_select( a1 ,  a1$$, 10 );
	}

	public double getValue_component( EValue_representation_item type, ESolid_angle_measure select ) throws SdaiException {
		return get_double_select( a1 ,  a1$$, 11 );
	}

	public double getValue_component( EValue_representation_item type, EArea_measure select ) throws SdaiException {
		return get_double_select( a1 ,  a1$$, 12 );
	}

	public double getValue_component( EValue_representation_item type, EVolume_measure select ) throws SdaiException {
		return get_double_select( a1 ,  a1$$, 13 );
	}

	public double getValue_component( EValue_representation_item type, ERatio_measure select ) throws SdaiException {
		return get_double_select( a1 ,  a1$$, 14 );
	}

	public double getValue_component( EValue_representation_item type, EParameter_value select ) throws SdaiException {
		return get_double_select( a1 ,  a1$$, 15 );
	}

	public double getValue_component( EValue_representation_item type, ENumeric_measure select ) throws SdaiException {
		return get_double_select( a1 ,  a1$$, 16 );
	}

	public double getValue_component( EValue_representation_item type, EContext_dependent_measure select ) throws SdaiException {
		return get_double_select( a1 ,  a1$$, 17 );
	}

	/**
	 * Path 18 is the only string-valued member, so it reads through get_string_select while paths
	 * 2 to 17 and 19 to 22 use get_double_select.
	 */
	public String getValue_component( EValue_representation_item type, EDescriptive_measure select ) throws SdaiException {
		return get_string_select( a1 ,  a1$$, 18 );
	}

	public double getValue_component( EValue_representation_item type, EPositive_length_measure select ) throws SdaiException {
		return get_double_select( a1 ,  a1$$, 19 );
	}

	public double getValue_component( EValue_representation_item type, EPositive_plane_angle_measure select ) throws SdaiException {
		return get_double_select( a1 ,  a1$$, 20 );
	}

	public double getValue_component( EValue_representation_item type, EPositive_ratio_measure select ) throws SdaiException {
		return get_double_select( a1 ,  a1$$, 21 );
	}

	public double getValue_component( EValue_representation_item type, ECount_measure select ) throws SdaiException {
		return get_double_select( a1 ,  a1$$, 22 );
	}

	/**
	 * Value and path number are written together so the pair always describes the same member; for
	 * example, setting 5.0 as a length leaves a1 holding 5.0 and a1$$ = 2.
	 */
	public void setValue_component( EValue_representation_item type, double value, ELength_measure _tp ) throws SdaiException {
		a1 = set_double_select( value ); a1$$ = 2;
	}

	public void setValue_component( EValue_representation_item type, double value, EMass_measure _tp ) throws SdaiException {
		a1 = set_double_select( value ); a1$$ = 3;
	}

	public void setValue_component( EValue_representation_item type, double value, ETime_measure _tp ) throws SdaiException {
		a1 = set_double_select( value ); a1$$ = 4;
	}

	public void setValue_component( EValue_representation_item type, double value, EElectric_current_measure _tp ) throws SdaiException {
		a1 = set_double_select( value ); a1$$ = 5;
	}

	public void setValue_component( EValue_representation_item type, double value, EThermodynamic_temperature_measure _tp ) throws SdaiException {
		a1 = set_double_select( value ); a1$$ = 6;
	}

	public void setValue_component( EValue_representation_item type, double value, ECelsius_temperature_measure _tp ) throws SdaiException {
		a1 = set_double_select( value ); a1$$ = 7;
	}

	public void setValue_component( EValue_representation_item type, double value, EAmount_of_substance_measure _tp ) throws SdaiException {
		a1 = set_double_select( value ); a1$$ = 8;
	}

	public void setValue_component( EValue_representation_item type, double value, ELuminous_intensity_measure _tp ) throws SdaiException {
		a1 = set_double_select( value ); a1$$ = 9;
	}

	public void setValue_component( EValue_representation_item type, double value, EPlane_angle_measure _tp ) throws SdaiException {
		a1 = set_double_select( value ); a1$$ = 10;
	}

	public void setValue_component( EValue_representation_item type, double value, ESolid_angle_measure _tp ) throws SdaiException {
		a1 = set_double_select( value ); a1$$ = 11;
	}

	public void setValue_component( EValue_representation_item type, double value, EArea_measure _tp ) throws SdaiException {
		a1 = set_double_select( value ); a1$$ = 12;
	}

	public void setValue_component( EValue_representation_item type, double value, EVolume_measure _tp ) throws SdaiException {
		a1 = set_double_select( value ); a1$$ = 13;
	}

	public void setValue_component( EValue_representation_item type, double value, ERatio_measure _tp ) throws SdaiException {
		a1 = set_double_select( value ); a1$$ = 14;
	}

	public void setValue_component( EValue_representation_item type, double value, EParameter_value _tp ) throws SdaiException {
		a1 = set_double_select( value ); a1$$ = 15;
	}

	public void setValue_component( EValue_representation_item type, double value, ENumeric_measure _tp ) throws SdaiException {
		a1 = set_double_select( value ); a1$$ = 16;
	}

	public void setValue_component( EValue_representation_item type, double value, EContext_dependent_measure _tp ) throws SdaiException {
		a1 = set_double_select( value ); a1$$ = 17;
	}

	/**
	 * Stores the text through set_string rather than a select helper, yet still records path 18 so
	 * the EDescriptive_measure getter reads it back.
	 */
	public void setValue_component( EValue_representation_item type, String value, EDescriptive_measure _tp ) throws SdaiException {
		a1 = set_string( value ); a1$$ = 18;
	}

	public void setValue_component( EValue_representation_item type, double value, EPositive_length_measure _tp ) throws SdaiException {
		a1 = set_double_select( value ); a1$$ = 19;
	}

	public void setValue_component( EValue_representation_item type, double value, EPositive_plane_angle_measure _tp ) throws SdaiException {
		a1 = set_double_select( value ); a1$$ = 20;
	}

	public void setValue_component( EValue_representation_item type, double value, EPositive_ratio_measure _tp ) throws SdaiException {
		a1 = set_double_select( value ); a1$$ = 21;
	}

	public void setValue_component( EValue_representation_item type, double value, ECount_measure _tp ) throws SdaiException {
		a1 = set_double_select( value ); a1$$ = 22;
	}

	/**
	 * Leaves the path at 0, the same state setAll(null) produces.
	 */
	public void unsetValue_component( EValue_representation_item type ) throws SdaiException {
		a1 = unset_select( a1 ); a1$$ = 0;
	}

	/**
	 * Static, so callers can obtain the attribute descriptor without an instance; the type
	 * argument only selects this overload.
	 */
	public static EAttribute attributeValue_component( EValue_representation_item type ) throws SdaiException {
		return a1$;
	}

	/**
	 * A null argument resets a0 and the select together. Otherwise record 0 supplies the inherited
	 * string a0 and record 1 supplies the select.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		if (values == null) {
			a0 = null;
			a1 = unset_select( a1 );a1$$ = 0;
			return;
		}
		a0 = values.entityValues[0].getString(0);
		// getMixed decodes the select against a1$ with this instance as owner. The path number is
		// then read from the same record, so a1 and a1$$ stay paired.
		a1 = values.entityValues[1].getMixed(0, a1$, this);
		a1$$ = values.entityValues[1].getSelectNumber();
	}

	/**
	 * Uses the same records and positions as setAll, and passes a1$$ so the path number survives
	 * the round trip.
	 */
	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[0].setString(0, a0);
		values.entityValues[1].setMixed(0, a1, a1$, a1$$);
	}

	// WR1: every representation using this item must have a context of type GLOBAL_UNIT_ASSIGNED_CONTEXT
	public int rValue_representation_itemWr1(SdaiContext sdaiContext) throws SdaiException {
		// Collects the representations that use this instance by running FUsing_representations on
		// a Value that wraps this entity.
		Value usingRepresentations = new FUsing_representations().run(sdaiContext, Value.alloc(definition).set(sdaiContext, this));
		// Starts an empty aggregate shaped like the result, to gather the representations that
		// fail the context test.
		Value violating = Value.alloc(usingRepresentations).create();
		// An actual Java type of 11 skips the scan, and violating is unset in the else branch
		// instead.
		if( usingRepresentations.getActualJavaType() != 11 ) {
			// Aggregate indices here run from 1 up to getMemberCount inclusive.
			for( int i = 1 ; i <= usingRepresentations.getMemberCount() ; i++ ) {
				Value rep = usingRepresentations.getByIndex(i);
				// Builds NOT('…GLOBAL_UNIT_ASSIGNED_CONTEXT' IN TYPEOF(rep.context_of_items)),
				// qualified by the schema name; rep is added to violating when that expression
				// yields the logical code 2.
				if( Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT( Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.GLOBAL_UNIT_ASSIGNED_CONTEXT", "TECHNICAL_DATA_PACKAGING") , rep.getAttribute("context_of_items", sdaiContext).typeOfV(sdaiContext)) ).getLogical() == 2 ) {
					violating.addMember(sdaiContext, rep);
				} else {
					if( usingRepresentations.getDeclaredType() instanceof EArray_type ) {
						rep.unset();
						violating.addMember(sdaiContext, rep);
					}
				}
			}
		} else {
			violating.unset();
		}
		// Returns the logical code of SIZEOF(violating) = 0, so any member added above makes the
		// equality, and with it the rule, false.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(violating), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).getLogical();
	}

	static {
		Class cls;

		// A preset definitionClass is reused. Otherwise Class.forName loads this class, and a
		// ClassNotFoundException is rethrown as NoClassDefFoundError, which aborts class
		// initialization.
		if( ( definitionClass == null ) ) {
			try {
				cls = Class.forName( "quarafen.STechnical_data_packaging.CValue_representation_item" );
			} catch (java.lang.ClassNotFoundException ex ) { throw new java.lang.NoClassDefFoundError(ex.getMessage() ); }
			definitionClass = cls;
		} else {
			cls = definitionClass;
		}
		// definition has to be built before a1$, because initExplicitAttribute reads attribute
		// index 1 from it.
		definition = initEntityDefinition( cls , STechnical_data_packaging.ss );
		a1$ = initExplicitAttribute( definition, 1 );
	}
}
