package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.CInverse_attribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CEntity;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiException;

/**
 * Entity class for document: id (a0) and name (a1). representation_types is an INVERSE attribute
 * (document_representation_type.represented_document): it has a descriptor (i0$) but no field,
 * and is read from the users of the instance.
 */
public class CDocument extends CEntity implements EDocument {
	public static final CEntity_definition definition;
	protected static final CExplicit_attribute a0$;
	protected String a0;
	protected static final CExplicit_attribute a1$;
	protected String a1;
	protected static final CInverse_attribute i0$;

	static {
		definition = initEntityDefinition(CDocument.class, STechnical_data_packaging.ss);
		a0$ = initExplicitAttribute(definition, 0);
		a1$ = initExplicitAttribute(definition, 1);
		// Inverse attributes have their own index series, so i0$ at 0 does not clash with a0$ at
		// 0.
		i0$ = initInverseAttribute(definition, 0);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	/**
	 * Both attributes are strings, so there is nothing to repoint. CDocument_file still calls this
	 * through super.
	 */
	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
	}

	/* id */
	public void setId(EDocument type, String value) throws SdaiException {
		a0 = set_string(value);
	}

	/* name */
	public void setName(EDocument type, String value) throws SdaiException {
		a1 = set_string(value);
	}

	/**
	 * Parts in sorted entity-name order: [0] document.
	 */
	protected void setAll(ComplexEntityValue values) throws SdaiException {
		// Subclasses override setAll and getAll because the document part sits at another index
		// there, such as 1 in CDocument_file.
		if (values == null) {
			a0 = null;
			a1 = null;
			return;
		}
		a0 = values.entityValues[0].getString(0);
		a1 = values.entityValues[0].getString(1);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		values.entityValues[0].setString(0, a0);
		values.entityValues[0].setString(1, a1);
	}
}
