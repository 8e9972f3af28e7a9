/*
 * Defines a vertex entity that adds no attributes of its own and carries only the inherited string
 * a0, which setAll and getAll move through position 0 of record 0.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

public class CVertex extends CTopological_representation_item implements EVertex {
	public static final CEntity_definition definition;
	static Class definitionClass;

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences( from, to );
	}

	protected void setAll(ComplexEntityValue values) throws SdaiException {
		// A null argument clears a0 only, since there are no other fields to reset.
		if (values == null) {
			a0 = null;
			return;
		}
		a0 = values.entityValues[0].getString(0);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[0].setString(0, a0);
	}

	static {
		Class cls;

		if( ( definitionClass == null ) ) {
			try {
				cls = Class.forName( "quarafen.STechnical_data_packaging.CVertex" );
			} catch (java.lang.ClassNotFoundException ex ) { throw new java.lang.NoClassDefFoundError(ex.getMessage() ); }
			definitionClass = cls;
		} else {
			cls = definitionClass;
		}
		// definition is built from this class and STechnical_data_packaging.ss, and
		// getInstanceType returns it for every vertex.
		definition = initEntityDefinition( cls , STechnical_data_packaging.ss );
	}
}
