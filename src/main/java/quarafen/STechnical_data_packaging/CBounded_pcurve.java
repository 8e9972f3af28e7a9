/*
 * Maps a pcurve entity type to Java. It holds two instance references, a1 and a2, in part 4 and a
 * string, a0, in part 5 of a complex entity value. dim is computed by FDimension_of on each read,
 * and the two usedin methods find instances of this type that point at a given surface or
 * representation. rBounded_pcurveWr1 checks that the first item of the referenced representation
 * has a bounded curve among its type names.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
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

public class CBounded_pcurve extends CPcurve implements EBounded_pcurve
{

	/**
	 * Set once by the static block and used both as the instance type and as the entity filter in
	 * the usedin searches.
	 */
	public static final CEntity_definition definition;

	static Class definitionClass;

	static {
		Class cls = definitionClass;
		if(cls == null) {
			try { cls = Class.forName("quarafen.STechnical_data_packaging.CBounded_pcurve"); } catch( ClassNotFoundException e ) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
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
		// dim is derived, so this always throws SdaiException.DERIVED.
		throw new SdaiException(SdaiException.DERIVED);
	}

	public Value getDim(EGeometric_representation_item a0, 
		SdaiContext sdaiContext) throws SdaiException 
	{
		// FDimension_of receives this instance as a Value of this definition. a0 only picks the
		// overload.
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

	public static int usedinBasis_surface(EPcurve type,ESurface inst, ASdaiModel domain, AEntity resultSet) throws SdaiException
	{
		// Both usedin lookups use the same definition and differ only in the attribute descriptor
		// passed. Because of that, inst is matched only through that one attribute. type only selects
		// the overload.
		return ((CEntity)inst).makeUsedin(definition,a1$, domain, resultSet);
	}

	public static int usedinReference_to_curve(EPcurve type,EDefinitional_representation inst, ASdaiModel domain, AEntity resultSet) throws SdaiException
	{
		// a2$ makes the search match inst only when it is held in the slot described by a2$. type
		// is unused.
		return ((CEntity)inst).makeUsedin(definition,a2$, domain, resultSet);
	}

	protected void setAll(ComplexEntityValue entitySet) throws SdaiException
	{
		if(entitySet == null)
		{
			// unset_instance is applied to both references before they are reassigned, and the
			// string is simply nulled.
			a1 = unset_instance(a1);
			a2 = unset_instance(a2);
			a0 = null;
			return;
		}
		// Part 4 slots 0 and 1 hold the two references, read in the same order getAll writes them.
		a1 = entitySet.entityValues[4].getInstance(0,this,a1$);
		a2 = entitySet.entityValues[4].getInstance(1,this,a2$);
		a0 = entitySet.entityValues[5].getString(0);
	}

	protected void getAll(ComplexEntityValue entitySet) throws SdaiException
	{
		entitySet.entityValues[4].setInstance(0,a1);
		entitySet.entityValues[4].setInstance(1,a2);
		entitySet.entityValues[5].setString(0,a0);
	}

	// WR1: the first item of the referenced representation must be a bounded curve
	public int rBounded_pcurveWr1(SdaiContext sdaiContext) throws SdaiException
	{
		Value self;
		Value result = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		Value inResult = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		// The type name to look for is built from the pattern and the schema name before self is
		// bound.
		Value boundedCurveType = Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.BOUNDED_CURVE", "TECHNICAL_DATA_PACKAGING");
			self = Value.alloc(definition).set(sdaiContext, this);
			// The pcurve Class is looked up by name on first use and kept in pcurveClass for later
			// checks.
			Class cls = CBounded_pcurve.pcurveClass;
			if(cls == null) {
				try { cls = Class.forName("quarafen.STechnical_data_packaging.CPcurve"); } catch( ClassNotFoundException e ) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
				pcurveClass = cls;
			}
			// The rule reads reference_to_curve through the pcurve group, takes its items and
			// picks index 1, the first item since EXPRESS lists start at 1. It then tests whether
			// the built bounded curve name is IN that item's TYPEOF set. For example, if that set
			// includes the bounded curve name, the result is TRUE, and otherwise it is FALSE.
			result = result.set(sdaiContext,inResult.IN(sdaiContext,boundedCurveType, self.groupReference(sdaiContext,cls).getAttribute(CPcurve.attributeReference_to_curve(null),sdaiContext).getAttribute(CRepresentation.attributeItems(null),sdaiContext).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1),null).typeOfV(sdaiContext)));

		return result.getLogical();
	}

	static Class pcurveClass;
}
