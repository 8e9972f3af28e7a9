package quarafen.dictionary;

/** A derived attribute: its value is computed by the entity class, never stored. */
public class CDerived_attribute implements EAttribute {
	final String name;
	final CEntity_definition parent;

	CDerived_attribute(String name, CEntity_definition parent) {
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
