package quarafen.dictionary;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A schema's dictionary, read from its listing: one entity or type a line, as the schema class
 * gives it. Aggregate types are named by their encoding and made on first use.
 */
public class CSchema_definition {
	/**
	 * For example set_1_2_point is a SET of point with bounds 1 and 2, and list_0_real is a LIST
	 * of real with upper -1. A leading general is accepted and dropped. The element may itself be
	 * an encoding, so list_1_list_2_real nests.
	 */
	static final Pattern AGGREGATE = Pattern.compile("(general)?(set|bag|list|aggregate)_(\\d+)_(?:(\\d+)_)?(.+)");
	static final String[] SIMPLE = {"INTEGER", "REAL", "NUMBER", "STRING", "LOGICAL", "BOOLEAN", "GENERIC"};
	/**
	 * Static, so every schema shares the same simple type descriptors.
	 */
	static final Map<String, CData_type> simpleTypes = new HashMap<>();
	/** The schema read: the one that the exchange structure reader finds entities in. */
	static CSchema_definition loaded;

	final String name;
	final String javaPackage;
	final Map<String, EData_type> types = new HashMap<>();
	final Map<String, CEntity_definition> entities = new HashMap<>();

	static {
		for (String simple : SIMPLE) simpleTypes.put(simple, new CData_type(simple, CData_type.SIMPLE, null, null, null, 0, -1));
	}

	public CSchema_definition(String name, String javaPackage, String listing) {
		this.name = name;
		this.javaPackage = javaPackage;
		for (String line : listing.split("\n")) {
			String[] words = line.split(" ", 3);
			String rest = words.length > 2 ? words[2] : "";
			if (words[0].equals("entity")) {
				readEntity(words[1], rest);
			} else {
				// Any first word other than entity, type or select is read as an enumeration.
				int kind = words[0].equals("type") ? CData_type.DEFINED : words[0].equals("select") ? CData_type.SELECT : CData_type.ENUMERATION;
				// Skips the first two characters of the rest. A line with fewer than three words
				// throws here.
				String[] parts = rest.substring(2).split(" ");
				// Listing types take bounds 0 and -1. Only aggregates use bounds.
				CData_type type = new CData_type(words[1], kind, this, kind == CData_type.DEFINED ? parts[0] : null, null, 0, -1);
				if (kind != CData_type.DEFINED) type.names.addAll(java.util.Arrays.asList(parts));
				types.put(words[1], type);
			}
		}
		// Set after the whole listing is read, so findEntity never sees a partly read schema.
		loaded = this;
	}

	/** The entity of this name in the schema read, or null. */
	public static CEntity_definition findEntity(String entityName) {
		return loaded == null ? null : loaded.entities.get(entityName);
	}

	private void readEntity(String entityName, String rest) {
		CEntity_definition entity = new CEntity_definition(entityName, this);
		// Splits before each marker that is followed by a space, keeping the marker. For example
		// "< a : x real = z" gives "< a ", ": x real ", "= z ".
		String[] sections = rest.split("(?=[<:=~] )");
		for (String section : sections) {
			// An entity line with no sections leaves one empty piece.
			if (section.isBlank()) continue;
			// Drops the marker and the space after it.
			String body = section.substring(2).trim();
			switch (section.charAt(0)) {
			case '<':
				entity.supertypeNames.addAll(java.util.Arrays.asList(body.split(" ")));
				break;
			case ':':
				for (String attribute : body.split(", ")) {
					String[] nameType = attribute.split(" ");
					// The slot is the count declared so far, so slots follow listing order from 0.
					entity.explicit.add(new CExplicit_attribute(nameType[0], entity, nameType[1], entity.explicit.size()));
				}
				break;
			case '=':
				for (String derived : body.split(" ")) entity.derived.add(new CDerived_attribute(derived, entity));
				break;
			// Inverse items have the form "name entity.attribute" and are split at the space and
			// the dot.
			default:
				for (String inverse : body.split(", ")) {
					String[] nameTarget = inverse.split("[ .]");
					entity.inverse.add(new CInverse_attribute(nameTarget[0], entity, nameTarget[1], nameTarget[2]));
				}
			}
		}
		entities.put(entityName, entity);
		// Also registered as a type, so an attribute domain can name an entity.
		types.put(entityName, entity);
	}

	public String getName() {
		return name;
	}

	public String getJavaPackage() {
		return javaPackage;
	}

	/** The entity of this name, or null. */
	public CEntity_definition getEntity(String entityName) {
		return entities.get(entityName);
	}

	public Iterable<EData_type> getTypes() {
		return types.values();
	}

	/** The type of this name: a simple type, one of the listing, or an aggregate by its encoding. */
	public synchronized EData_type getType(String typeName) {
		// Simple types are looked up first, so a listing type cannot take a simple type's name.
		EData_type type = simpleTypes.get(typeName);
		if (type == null) type = types.get(typeName);
		if (type == null) {
			Matcher m = AGGREGATE.matcher(typeName);
			// An unknown name throws, whereas getEntity returns null.
			if (!m.matches()) throw new IllegalArgumentException("no type " + typeName + " in " + name);
			type = new CData_type(typeName, CData_type.AGGREGATE, this, m.group(5), m.group(2).toUpperCase(),
					Integer.parseInt(m.group(3)), m.group(4) == null ? -1 : Integer.parseInt(m.group(4)));
			// Cached, so later lookups of the same encoding return the same descriptor.
			types.put(typeName, type);
		}
		return type;
	}

	/** A simple type (INTEGER, REAL, NUMBER, STRING, LOGICAL, BOOLEAN, GENERIC), or null for any other name. */
	public static EData_type simpleType(String typeName) {
		return simpleTypes.get(typeName);
	}
}
