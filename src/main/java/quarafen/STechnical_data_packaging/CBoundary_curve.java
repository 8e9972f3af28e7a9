/*
 * Maps a composite-curve-on-surface entity type to a Java class. Its stored values live in fields
 * a0, a1 and a2, which setAll and getAll copy to and from parts 2 and 6 of a complex entity value.
 * The attributes dim, n_segments, closed_curve and basis_surface are computed from other data each
 * time they are read, and their test methods throw instead of reporting a stored state. Each int
 * or aggregate getter gets the session's SdaiContext through the instance's model, repository and
 * session, then calls its Value overload and unwraps the result. The rule method
 * rBoundary_curveWr1 reads closed_curve through the composite curve group of this instance.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.AEntity;
import quarafen.lang.ASdaiModel;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CBoundary_curve extends CComposite_curve_on_surface implements EBoundary_curve
{

	/**
	 * Set once by the static block from schema STechnical_data_packaging.ss. getInstanceType, the
	 * usedin lookup and every Value wrap of this instance depend on it.
	 */
	public static final CEntity_definition definition;

	static Class definitionClass;

	static {
		Class cls = definitionClass;
		// The name lookup runs only while definitionClass is still null. A static initializer
		// cannot throw a checked exception, so ClassNotFoundException is rethrown as
		// NoClassDefFoundError.
		if(cls == null) {
			try { cls = Class.forName("quarafen.STechnical_data_packaging.CBoundary_curve"); } catch( ClassNotFoundException e ) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
			definitionClass = cls;
		}
		definition = initEntityDefinition(cls,STechnical_data_packaging.ss);
	}

	public EEntity_definition getInstanceType()
	{
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
	}

	/**
	 * dim has no stored value to test, so asking whether it is set always fails with
	 * SdaiException.DERIVED.
	 */
	public boolean testDim(EGeometric_representation_item a0) throws SdaiException
	{
		throw new SdaiException(SdaiException.DERIVED);
	}

	public Value getDim(EGeometric_representation_item a0, 
		SdaiContext sdaiContext) throws SdaiException 
	{
		// The instance is wrapped as a Value of this definition and passed to FDimension_of. The
		// argument a0 only picks the overload and is not read.
		return new FDimension_of().run( 
			sdaiContext,
			Value.alloc(definition).set(sdaiContext, this));
		}

	public int getDim(EGeometric_representation_item a0) throws SdaiException
	{
		// This needs the instance to sit in a model whose repository has a session, because the
		// context is reached through that chain.
		return getDim(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInteger();
	}

	public static EAttribute attributeDim(EGeometric_representation_item a0) throws SdaiException
	{
		return d0$;
	}

	/**
	 * Finds instances of this entity type that refer to inst, searches the models in domain and adds the
	 * matches to resultSet. type only selects the overload.
	 */
	public static int usedinSegments(EComposite_curve type,EComposite_curve_segment inst, ASdaiModel domain, AEntity resultSet) throws SdaiException
	{
		return ((CEntity)inst).makeUsedin(definition,a1$, domain, resultSet);
	}

	public boolean testN_segments(EComposite_curve a0) throws SdaiException
	{
		throw new SdaiException(SdaiException.DERIVED);
	}

	public Value getN_segments(EComposite_curve a0, 
		SdaiContext sdaiContext) throws SdaiException 
	{
		// The segments list is read through CComposite_curve's attribute descriptor, and its size
		// becomes the count. For example, a curve with three segments yields 3.
		return Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(STechnical_data_packaging._st_list_1_composite_curve_segment).set(sdaiContext, get(CComposite_curve.attributeSegments(null))));
	}

	public int getN_segments(EComposite_curve a0) throws SdaiException
	{
		return getN_segments(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInteger();
	}

	public static EAttribute attributeN_segments(EComposite_curve a0) throws SdaiException
	{
		return d1$;
	}

	public boolean testClosed_curve(EComposite_curve a0) throws SdaiException
	{
		throw new SdaiException(SdaiException.DERIVED);
	}

	public Value getClosed_curve(EComposite_curve a0,
		SdaiContext sdaiContext) throws SdaiException
	{
		// The segment at index n_segments is the last one, because EXPRESS lists are indexed from
		// 1. Its transition is compared as not equal to "discontinuous". For example, with three
		// segments where segment 3 has transition continuous, the result is TRUE. If that
		// transition is discontinuous, the result is FALSE.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(sdaiContext, Value.alloc(STechnical_data_packaging._st_list_1_composite_curve_segment).set(sdaiContext, get(CComposite_curve.attributeSegments(null))).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, get(CComposite_curve.attributeN_segments(null))),null).getAttribute(CComposite_curve_segment.attributeTransition(null),sdaiContext),Value.alloc(STechnical_data_packaging._st_transition_code).setEnum(sdaiContext, "discontinuous"));
	}

	public int getClosed_curve(EComposite_curve a0) throws SdaiException
	{
		// getLogical returns the LOGICAL result as an int code, not a boolean.
		return getClosed_curve(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getLogical();
	}

	public static EAttribute attributeClosed_curve(EComposite_curve a0) throws SdaiException
	{
		return d2$;
	}

	public boolean testBasis_surface(EComposite_curve_on_surface a0) throws SdaiException
	{
		throw new SdaiException(SdaiException.DERIVED);
	}

	public ASurface getBasis_surface(EComposite_curve_on_surface a0) throws SdaiException
	{
		// The computed Value is turned into an ASurface aggregate tied to this instance.
		return  (ASurface)getBasis_surface(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInstanceAggregate(this);
	}

	public Value getBasis_surface(EComposite_curve_on_surface a0, 
		SdaiContext sdaiContext) throws SdaiException 
	{
		return new FGet_basis_surface().run( 
			sdaiContext,
			Value.alloc(definition).set(sdaiContext, this));
		}

	public static EAttribute attributeBasis_surface(EComposite_curve_on_surface a0) throws SdaiException
	{
		return d3$;
	}

	protected void setAll(ComplexEntityValue entitySet) throws SdaiException
	{
		// A null set means reset. The segment aggregate is emptied first when it is a CAggregate,
		// then dropped, and the logical and the string are cleared.
		if(entitySet == null)
		{
			if(a1 instanceof CAggregate) a1.unsetAll();
			a1 = null;
			a2 = 0;
			a0 = null;
			return;
		}
		// Part 2 holds the segments in slot 0 and the logical in slot 1, and part 6 holds the
		// string. getAll writes the same slots, so the two methods must change together.
		a1 = (AComposite_curve_segment)entitySet.entityValues[2].getInstanceAggregate(0,a1$,this);
		a2 = entitySet.entityValues[2].getLogical(1);
		a0 = entitySet.entityValues[6].getString(0);
	}

	protected void getAll(ComplexEntityValue entitySet) throws SdaiException
	{
		entitySet.entityValues[2].setInstanceAggregate(0,a1);
		entitySet.entityValues[2].setLogical(1,a2);
		entitySet.entityValues[6].setString(0,a0);
	}

	// WR1: the composite curve must be closed
	public int rBoundary_curveWr1(SdaiContext sdaiContext) throws SdaiException
	{
		Value self;
		Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			self = Value.alloc(definition).set(sdaiContext, this);
			// The Class for the composite curve type is looked up by name on first use and cached
			// in compositeCurveClass.
			Class cls = CBoundary_curve.compositeCurveClass;
			if(cls == null) {
				try { cls = Class.forName("quarafen.STechnical_data_packaging.CComposite_curve"); } catch( ClassNotFoundException e ) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
				compositeCurveClass = cls;
			}
			// groupReference views this instance as its composite curve part, so closed_curve is
			// evaluated by that definition. The rule holds only when that value is TRUE.
			result = result.set(sdaiContext, self.groupReference(sdaiContext,cls).getAttribute(CComposite_curve.attributeClosed_curve(null),sdaiContext));

		return result.getLogical();
	}

	static Class compositeCurveClass;
}
