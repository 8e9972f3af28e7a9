/*
 * Shared type constants that Values are allocated with: the six types named through simpleType are
 * looked up in the dictionary, while the three generic aggregates and the set of strings are built
 * here as CData_type aggregates. Within this package, setLB compares declared against
 * BOOLEAN_TYPE, and typeOfV declares its result with SET_STRING_TYPE and its members with
 * STRING_TYPE.
 */
package quarafen.lang;

import quarafen.dictionary.CData_type;
import quarafen.dictionary.CSchema_definition;
import quarafen.dictionary.EData_type;

/** The simple and generic EXPRESS types that a Value may be allocated with. */
public class ExpressTypes {
	public static final EData_type INTEGER_TYPE = CSchema_definition.simpleType("INTEGER");
	public static final EData_type NUMBER_TYPE = CSchema_definition.simpleType("NUMBER");
	public static final EData_type STRING_TYPE = CSchema_definition.simpleType("STRING");
	public static final EData_type LOGICAL_TYPE = CSchema_definition.simpleType("LOGICAL");
	public static final EData_type BOOLEAN_TYPE = CSchema_definition.simpleType("BOOLEAN");
	public static final EData_type GENERIC_TYPE = CSchema_definition.simpleType("GENERIC");
	public static final EData_type AGGREGATE_GENERIC_TYPE = new CData_type("AGGREGATE OF GENERIC", CData_type.AGGREGATE, null, "GENERIC", "AGGREGATE", 0, -1);
	public static final EData_type SET_GENERIC_TYPE = new CData_type("SET OF GENERIC", CData_type.AGGREGATE, null, "GENERIC", "SET", 0, -1);
	public static final EData_type BAG_GENERIC_TYPE = new CData_type("BAG OF GENERIC", CData_type.AGGREGATE, null, "GENERIC", "BAG", 0, -1);
	static final EData_type SET_STRING_TYPE = new CData_type("SET OF STRING", CData_type.AGGREGATE, null, "STRING", "SET", 0, -1);
}
