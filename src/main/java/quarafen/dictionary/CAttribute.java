package quarafen.dictionary;

/** What every attribute has: its name and the entity declaring it. */
public abstract class CAttribute implements EAttribute {
	final String name;
	final CEntity_definition parent;

	/**
	 * Package-private, so attributes are made only inside the dictionary package.
	 */
	CAttribute(String name, CEntity_definition parent) {
		this.name = name;
		this.parent = parent;
	}

	public String getName() {
		return name;
	}

	public CEntity_definition getParent_entity() {
		return parent;
	}
}
