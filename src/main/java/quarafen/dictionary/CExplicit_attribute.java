package quarafen.dictionary;

/**
 * An explicit attribute: its slot is its position among the attributes its entity declares
 * itself, its domain the type of its values.
 */
public class CExplicit_attribute implements EAttribute {
	final String name;
	final CEntity_definition parent;
	final String domainName;
	final int slot;

	CExplicit_attribute(String name, CEntity_definition parent, String domainName, int slot) {
		this.name = name;
		this.parent = parent;
		this.domainName = domainName;
		this.slot = slot;
	}

	public String getName() {
		return name;
	}

	public CEntity_definition getParent_entity() {
		return parent;
	}

	public int getSlot() {
		return slot;
	}

	public EData_type getDomain() {
		return parent.schema.getType(domainName);
	}
}
