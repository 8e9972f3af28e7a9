/*
 * Maps a surface curve entity type to Java. It holds a string in part 4 and, in part 5, a 3D curve
 * reference, an aggregate of pcurve-or-surface values and an enumeration. dim and basis_surface
 * are derived and recomputed on each read. The usedin methods search a domain for instances of
 * this type that refer to a given curve or to any entity. rBounded_surface_curveWr1 checks that
 * the curve_3d value has a bounded curve among its type names.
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
import quarafen.lang.EEntity;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class CBounded_surface_curve extends CSurface_curve implements EBounded_surface_curve
{

	public static final CEntity_definition definition;

	static Class definitionClass;

	static {
		Class cls = definitionClass;
		if(cls == null) {
			try { cls = Class.forName("quarafen.STechnical_data_packaging.CBounded_surface_curve"); } catch( ClassNotFoundException e ) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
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

	public boolean testDim(EGeometric_representation_item a0) throws SdaiException
	{
		// dim is derived, so testing whether it is set always throws SdaiException.DERIVED.
		throw new SdaiException(SdaiException.DERIVED);
	}

	public Value getDim(EGeometric_representation_item a0, 
		SdaiContext sdaiContext) throws SdaiException 
	{
		return new FDimension_of().run( 
			sdaiContext,
			Value.alloc(definition).set(sdaiContext, this));
		}

	public int getDim(EGeometric_representation_item a0) throws SdaiException
	{
		return getDim(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInteger();
	}

	public static EAttribute attributeDim(EGeometric_representation_item a0) throws SdaiException
	{
		return d0$;
	}

	public static int usedinCurve_3d(ESurface_curve type,ECurve inst, ASdaiModel domain, AEntity resultSet) throws SdaiException
	{
		return ((CEntity)inst).makeUsedin(definition,a1$, domain, resultSet);
	}

	public static int usedinAssociated_geometry(ESurface_curve type,EEntity inst, ASdaiModel domain, AEntity resultSet) throws SdaiException
	{
		// inst is typed as EEntity so that an instance of any type can be looked up. type only selects
		// the overload.
		return ((CEntity)inst).makeUsedin(definition,a2$, domain, resultSet);
	}

	public boolean testBasis_surface(ESurface_curve a0) throws SdaiException
	{
		throw new SdaiException(SdaiException.DERIVED);
	}

	public ASurface getBasis_surface(ESurface_curve a0) throws SdaiException
	{
		// FGet_basis_surface is evaluated, and its Value is converted into an ASurface aggregate
		// tied to this instance.
		return  (ASurface)getBasis_surface(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInstanceAggregate(this);
	}

	public Value getBasis_surface(ESurface_curve a0, 
		SdaiContext sdaiContext) throws SdaiException 
	{
		// This instance is passed to FGet_basis_surface wrapped as a Value of this definition.
		return new FGet_basis_surface().run( 
			sdaiContext,
			Value.alloc(definition).set(sdaiContext, this));
		}

	public static EAttribute attributeBasis_surface(ESurface_curve a0) throws SdaiException
	{
		return d1$;
	}

	protected void setAll(ComplexEntityValue entitySet) throws SdaiException
	{
		// On reset, the curve reference goes through unset_instance, the aggregate is emptied when
		// it is a CAggregate and then dropped, and the enumeration drops to 0.
		if(entitySet == null)
		{
			a0 = null;
			a1 = unset_instance(a1);
			if(a2 instanceof CAggregate) a2.unsetAll();
			a2 = null;
			a3 = 0;
			return;
		}
		// The string comes from part 4. Part 5 slots 0, 1 and 2 hold the curve, the aggregate and
		// the enumeration, matching the order getAll uses.
		a0 = entitySet.entityValues[4].getString(0);
		a1 = entitySet.entityValues[5].getInstance(0,this,a1$);
		a2 = (APcurve_or_surface)entitySet.entityValues[5].getInstanceAggregate(1,a2$,this);
		// The enumeration is decoded with its descriptor a3$, and getAll encodes it with the same
		// descriptor.
		a3 = entitySet.entityValues[5].getEnumeration(2,a3$);
	}

	protected void getAll(ComplexEntityValue entitySet) throws SdaiException
	{
		entitySet.entityValues[4].setString(0,a0);
		entitySet.entityValues[5].setInstance(0,a1);
		entitySet.entityValues[5].setInstanceAggregate(1,a2);
		entitySet.entityValues[5].setEnumeration(2,a3,a3$);
	}

	// WR1: the 3d curve must be a bounded curve
	public int rBounded_surface_curveWr1(SdaiContext sdaiContext) throws SdaiException
	{
		Value self;
		Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value inResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value boundedCurveType = Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.BOUNDED_CURVE", "TECHNICAL_DATA_PACKAGING");
			self = Value.alloc(definition).set(sdaiContext, this);
			// The surface curve Class is looked up by name on first use and cached in
			// surfaceCurveClass.
			Class cls = CBounded_surface_curve.surfaceCurveClass;
			if(cls == null) {
				try { cls = Class.forName("quarafen.STechnical_data_packaging.CSurface_curve"); } catch( ClassNotFoundException e ) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
				surfaceCurveClass = cls;
			}
			// curve_3d is read through the surface curve group, and the rule holds when the built
			// bounded curve name is IN that value's TYPEOF set. For example, if a3 held a curve
			// whose types include the bounded curve name, the result would be TRUE.
			result = result.set(sdaiContext,inResult.IN(sdaiContext,boundedCurveType, self.groupReference(sdaiContext,cls).getAttribute(CSurface_curve.attributeCurve_3d(null),sdaiContext).typeOfV(sdaiContext)));

		return result.getLogical();
	}

	static Class surfaceCurveClass;
}
