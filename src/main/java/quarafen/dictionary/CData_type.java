package quarafen.dictionary;

import java.util.ArrayList;
import java.util.List;

/**
 * A type that is not an entity: a simple type (INTEGER, REAL, NUMBER, STRING, LOGICAL, BOOLEAN,
 * GENERIC), a defined type over another type, a select type, an enumeration or an aggregate.
 */
public class CData_type implements EData_type {
	/**
	 * The kind decides which of baseName, names and the bounds mean anything.
	 */
	public static final int SIMPLE = 0, DEFINED = 1, SELECT = 2, ENUMERATION = 3, AGGREGATE = 4;

	final String name;
	final int kind;
	final CSchema_definition schema;
	/** DEFINED: the underlying type's name; AGGREGATE: the element type's name. */
	final String baseName;
	/** SELECT: the member type names; ENUMERATION: the items. */
	final List<String> names = new ArrayList<>();
	/** AGGREGATE: SET, BAG, LIST or AGGREGATE, with its bounds (-1 for ?). */
	final String aggregateKind;
	/**
	 * An upper bound of -1 means unbounded (?). Simple, defined, select and enumeration types
	 * carry 0 and -1.
	 */
	final int lower, upper;

	public CData_type(String name, int kind, CSchema_definition schema, String baseName, String aggregateKind, int lower, int upper) {
		this.name = name;
		this.kind = kind;
		this.schema = schema;
		this.baseName = baseName;
		this.aggregateKind = aggregateKind;
		this.lower = lower;
		this.upper = upper;
	}

	private EData_type resolve(String typeName) {
		// A simple type has no schema, so its names resolve only among the simple types, and any
		// other name gives null.
		return schema == null ? CSchema_definition.simpleType(typeName) : schema.getType(typeName);
	}

	public String getName() {
		return name;
	}

	public CSchema_definition getSchema() {
		return schema;
	}

	public int getKind() {
		return kind;
	}

	/** The underlying type of a defined type, or the element type of an aggregate. */
	public EData_type getBase() {
		return resolve(baseName);
	}

	/** The member types of a select, in the standard's order. */
	public List<EData_type> getMembers() {
		// Resolved on each call, so an aggregate member type is made in the schema on first use.
		List<EData_type> members = new ArrayList<>();
		for (String member : names) {
			members.add(resolve(member));
		}
		return members;
	}

	/** The items of an enumeration, in order. */
	public List<String> getItems() {
		// Returns the stored list itself, so changes to it change the type.
		return names;
	}

	public String getAggregateKind() {
		return aggregateKind;
	}

	public int getLower() {
		return lower;
	}

	public int getUpper() {
		return upper;
	}
}
