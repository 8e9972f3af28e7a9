package quarafen.dictionary;

import java.util.ArrayList;
import java.util.List;

/**
 * An entity type: its supertypes and the attributes it declares itself, with the flattened lists
 * (supertypes first) that attribute indices count in.
 */
public class CEntity_definition implements EEntity_definition {
	final String name;
	final CSchema_definition schema;
	final List<String> supertypeNames = new ArrayList<>();
	final List<CExplicit_attribute> explicit = new ArrayList<>();
	final List<CDerived_attribute> derived = new ArrayList<>();
	final List<CInverse_attribute> inverse = new ArrayList<>();
	/**
	 * Set by the entity class when it initialises, or looked up by name on the first getJavaClass
	 * call.
	 */
	Class<?> javaClass;
	/**
	 * Built once by getGraph and kept, so supertypeNames must be complete before the first call.
	 */
	private List<CEntity_definition> graph;

	CEntity_definition(String name, CSchema_definition schema) {
		this.name = name;
		this.schema = schema;
	}

	public String getName() {
		return name;
	}

	public CSchema_definition getSchema() {
		return schema;
	}

	/** This entity and every supertype, supertypes first, each once. */
	public synchronized List<CEntity_definition> getGraph() {
		if (graph == null) {
			List<CEntity_definition> list = new ArrayList<>();
			for (String supertype : supertypeNames) {
				// A supertype name missing from the schema gives null here and throws
				// NullPointerException.
				for (CEntity_definition entity : schema.getEntity(supertype).getGraph()) {
					// An entity reached through two supertypes keeps its first position. With a <
					// b c, b < d and c < d, the graph of a is d, b, c, a.
					if (!list.contains(entity)) list.add(entity);
				}
			}
			list.add(this);
			graph = list;
		}
		return graph;
	}

	public boolean isSubtypeOf(CEntity_definition other) {
		// The graph includes the entity itself, so every entity is its own subtype.
		return getGraph().contains(other);
	}

	/** The attributes this entity declares itself, in order: slot i is the i-th. */
	public List<CExplicit_attribute> getExplicit_attributes() {
		return explicit;
	}

	public List<CExplicit_attribute> getFlattened_explicit() {
		// Attribute indices count in this list. With graph d, b, a, d's attributes come first and
		// a's come last.
		List<CExplicit_attribute> list = new ArrayList<>();
		for (CEntity_definition entity : getGraph()) list.addAll(entity.explicit);
		return list;
	}

	public List<CDerived_attribute> getFlattened_derived() {
		List<CDerived_attribute> list = new ArrayList<>();
		for (CEntity_definition entity : getGraph()) list.addAll(entity.derived);
		return list;
	}

	/** Whether this entity or a supertype redeclares the explicit attribute as derived. */
	public boolean redeclaresAsDerived(CExplicit_attribute attribute) {
		for (CDerived_attribute derived : getFlattened_derived()) {
			// Matches by name, and the deriving entity must be the declaring entity or one of its
			// subtypes.
			if (derived.getName().equals(attribute.getName()) && derived.getParent_entity().isSubtypeOf(attribute.getParent_entity())) return true;
		}
		return false;
	}

	public List<CInverse_attribute> getInverse_attributes() {
		return inverse;
	}

	/** The attribute of this name that this entity declares or inherits, or null. */
	public EAttribute findAttribute(String attributeName) {
		// The search order is explicit, then derived, then inverse, and the first name match wins.
		// An explicit attribute therefore shadows a derived one of the same name.
		List<EAttribute> all = new ArrayList<>(getFlattened_explicit());
		all.addAll(getFlattened_derived());
		for (CEntity_definition entity : getGraph()) all.addAll(entity.inverse);
		for (EAttribute attribute : all) {
			if (attribute.getName().equals(attributeName)) return attribute;
		}
		return null;
	}

	/** The Java class bound to this entity, found by name when no class has bound itself yet. */
	public Class<?> getJavaClass() throws ClassNotFoundException {
		if (javaClass == null) {
			// The entity name with its first letter upper-cased and C in front. For line in
			// package geo this is geo.CLine.
			javaClass = Class.forName(schema.javaPackage + ".C" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
		}
		return javaClass;
	}

	public void bindJavaClass(Class<?> cls) {
		javaClass = cls;
	}
}
