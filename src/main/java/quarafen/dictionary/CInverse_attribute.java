package quarafen.dictionary;

/** An inverse attribute: the instances of another entity that refer to this one by one attribute. */
public class CInverse_attribute extends CAttribute {
	final String invertedEntity;
	final String invertedAttribute;

	CInverse_attribute(String name, CEntity_definition parent, String invertedEntity, String invertedAttribute) {
		super(name, parent);
		this.invertedEntity = invertedEntity;
		this.invertedAttribute = invertedAttribute;
	}

	/** The USEDIN role that gives this attribute's value, as SCHEMA.ENTITY.ATTRIBUTE. */
	public String getRole() {
		// For schema geo, entity line and attribute start this gives GEO.LINE.START. users
		// lower-cases the role again before the lookup.
		return (parent.schema.getName() + "." + invertedEntity + "." + invertedAttribute).toUpperCase();
	}
}
