package quarafen.dictionary;

/** A derived attribute: its value is computed by the entity class, never stored. */
public class CDerived_attribute extends CAttribute {
	/**
	 * There is no slot, because a derived value has no place in an EntityValue part.
	 */
	CDerived_attribute(String name, CEntity_definition parent) {
		super(name, parent);
	}
}
