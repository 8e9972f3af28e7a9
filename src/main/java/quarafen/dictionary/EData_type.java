package quarafen.dictionary;

/**
 * Every type descriptor: simple, defined, select, enumeration and aggregate types, and entity
 * definitions.
 */
public interface EData_type {
	/**
	 * For an aggregate this is its encoding, such as list_0_real.
	 */
	String getName();
}
