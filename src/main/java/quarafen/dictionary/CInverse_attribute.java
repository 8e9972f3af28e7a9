package quarafen.dictionary;

/** An inverse attribute: the instances of another entity that refer to this one by one attribute. */
public class CInverse_attribute implements EAttribute {
	final String name;
	final CEntity_definition parent;
	final String invertedEntity;
	final String invertedAttribute;

	CInverse_attribute(String name, CEntity_definition parent, String invertedEntity, String invertedAttribute) {
		this.name = name;
		this.parent = parent;
		this.invertedEntity = invertedEntity;
		this.invertedAttribute = invertedAttribute;
	}

	public String getName() {
		return name;
	}

	public CEntity_definition getParent_entity() {
		return parent;
	}

	/** The USEDIN role that gives this attribute's value, as SCHEMA.ENTITY.ATTRIBUTE. */
	public String getRole() {
		return (parent.schema.getName() + "." + invertedEntity + "." + invertedAttribute).toUpperCase();
	}
}
