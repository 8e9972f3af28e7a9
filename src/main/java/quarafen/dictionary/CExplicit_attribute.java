package quarafen.dictionary;

/**
 * An explicit attribute: its slot is its position among the attributes its entity declares
 * itself, its domain the type of its values.
 */
public class CExplicit_attribute extends CAttribute {
	final String domainName;
	/**
	 * Zero-based index among the attributes the declaring entity declares itself, not in the
	 * flattened list.
	 */
	final int slot;

	CExplicit_attribute(String name, CEntity_definition parent, String domainName, int slot) {
		super(name, parent);
		this.domainName = domainName;
		this.slot = slot;
	}

	public int getSlot() {
		return slot;
	}

	public EData_type getDomain() {
		// Resolved on each call, which may add an aggregate type to the schema.
		return parent.schema.getType(domainName);
	}
}
