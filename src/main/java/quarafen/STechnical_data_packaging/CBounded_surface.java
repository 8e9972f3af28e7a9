/*
 * Maps a surface entity type to Java. Its one derived attribute, dim, is computed by FDimension_of
 * on each read, and setAll and getAll move its string field a0 to and from a complex entity value.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Surface that carries the derived dim and a single string value, kept in part 2 of the complex
 * entity value.
 */
public class CBounded_surface extends CSurface implements EBounded_surface
{

	/**
	 * Set once by the static block from schema STechnical_data_packaging.ss and returned by
	 * getInstanceType.
	 */
	public static final CEntity_definition definition;

	static Class definitionClass;

	static {
		Class cls = definitionClass;
		if(cls == null) {
			try { cls = Class.forName("quarafen.STechnical_data_packaging.CBounded_surface"); } catch( ClassNotFoundException e ) { throw new java.lang.NoClassDefFoundError(e.getMessage()); }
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
		// The result comes from FDimension_of run on this instance wrapped as a Value. The
		// argument a0 is ignored.
		return new FDimension_of().run( 
			sdaiContext,
			Value.alloc(definition).set(sdaiContext, this));
		}

	public int getDim(EGeometric_representation_item a0) throws SdaiException
	{
		// The context comes from the instance's model, repository and session, so the instance
		// must belong to a model.
		return getDim(null, findEntityInstanceSdaiModel().getRepository().getSession().getSdaiContext()).getInteger();
	}

	public static EAttribute attributeDim(EGeometric_representation_item a0) throws SdaiException
	{
		return d0$;
	}

	protected void setAll(ComplexEntityValue entitySet) throws SdaiException
	{
		if(entitySet == null)
		{
			a0 = null;
			return;
		}
		// Part 2 must stay in step with getAll. A null set only resets the string.
		a0 = entitySet.entityValues[2].getString(0);
	}

	protected void getAll(ComplexEntityValue entitySet) throws SdaiException
	{
		entitySet.entityValues[2].setString(0,a0);
	}
}
