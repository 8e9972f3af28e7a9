package quarafen.lang;

import java.util.ArrayList;
import java.util.List;

import quarafen.dictionary.CData_type;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EData_type;

/**
 * One part of a ComplexEntityValue: the values of the attributes one entity declares itself. A
 * value is stored as null (unset), a String, a Double, an Integer (INTEGER, LOGICAL and BOOLEAN
 * codes, enumeration items from 1), an instance, or a List of such values for an aggregate; a
 * select value keeps its path number beside it.
 */
public class EntityValue {
	final CEntity_definition definition;
	final Object[] values;
	final int[] paths;
	/**
	 * Set by getMixed and read by getSelectNumber, so getSelectNumber reports the slot read last.
	 */
	private int lastPath;

	EntityValue(CEntity_definition definition) {
		this.definition = definition;
		// One slot for each attribute this entity declares itself. Inherited attributes live in
		// other parts.
		values = new Object[definition.getExplicit_attributes().size()];
		paths = new int[values.length];
	}

	public String getString(int slot) throws SdaiException {
		return (String) values[slot];
	}

	public void setString(int slot, String value) throws SdaiException {
		values[slot] = value;
	}

	public Object getInstance(int slot, CEntity owner, EAttribute attribute) throws SdaiException {
		return values[slot];
	}

	public void setInstance(int slot, Object instance) throws SdaiException {
		values[slot] = instance;
	}

	public double getDouble(int slot) throws SdaiException {
		// Unset reads as NaN. Number also accepts a stored Integer.
		return values[slot] == null ? Double.NaN : ((Number) values[slot]).doubleValue();
	}

	public void setDouble(int slot, double value) throws SdaiException {
		// NaN stores null, so it reads back as unset.
		values[slot] = Double.isNaN(value) ? null : value;
	}

	public int getInteger(int slot) throws SdaiException {
		// Unset reads as Integer.MIN_VALUE.
		return values[slot] == null ? Integer.MIN_VALUE : ((Number) values[slot]).intValue();
	}

	public void setInteger(int slot, int value) throws SdaiException {
		// Storing Integer.MIN_VALUE unsets the slot.
		values[slot] = value == Integer.MIN_VALUE ? null : value;
	}

	/** A LOGICAL or BOOLEAN value: 1 FALSE, 2 TRUE, 3 UNKNOWN, 0 unset. */
	public int getLogical(int slot) throws SdaiException {
		return values[slot] == null ? 0 : (Integer) values[slot];
	}

	public void setLogical(int slot, int value) throws SdaiException {
		// A value of 0 stores null, so 0 reads back as unset.
		values[slot] = value == 0 ? null : value;
	}

	/** An enumeration item, counted from 1 in the type's order; 0 unset. */
	public int getEnumeration(int slot, EAttribute attribute) throws SdaiException {
		return values[slot] == null ? 0 : (Integer) values[slot];
	}

	public void setEnumeration(int slot, int value, EAttribute attribute) throws SdaiException {
		values[slot] = value == 0 ? null : value;
	}

	/** A new aggregate of the attribute's aggregate class, owned by owner, holding the stored members. */
	public Object getInstanceAggregate(int slot, EAttribute attribute, CEntity owner) throws SdaiException {
		// An unset slot gives null, not an empty aggregate.
		if (values[slot] == null) return null;
		return toAggregate((List<?>) values[slot], ((CExplicit_attribute) attribute).getDomain(), owner, attribute);
	}

	public void setInstanceAggregate(int slot, Object aggregate) throws SdaiException {
		// Stored as a new list, with nested aggregates as nested lists, so later changes to the
		// aggregate do not reach the stored value.
		values[slot] = aggregate == null ? null : toList((CAggregate) aggregate);
	}

	/** A select value: a Double, a String or an instance; its path is then given by getSelectNumber. */
	public Object getMixed(int slot, EAttribute attribute, CEntity owner) throws SdaiException {
		lastPath = paths[slot];
		return values[slot];
	}

	public int getSelectNumber() throws SdaiException {
		return lastPath;
	}

	public void setMixed(int slot, Object value, EAttribute attribute, int selectNumber) throws SdaiException {
		values[slot] = value;
		// Unsetting also clears the path to 0.
		paths[slot] = value == null ? 0 : selectNumber;
	}

	static List<Object> toList(CAggregate aggregate) {
		List<Object> list = new ArrayList<>();
		for (Object member : aggregate.members) list.add(member instanceof CAggregate ? toList((CAggregate) member) : member);
		return list;
	}

	/** The aggregate class for an aggregate type: A_double, A_string, or A&lt;element&gt; of the schema, else AEntity. */
	static CAggregate toAggregate(List<?> list, EData_type type, CEntity owner, EAttribute attribute) throws SdaiException {
		CData_type aggregateType = (CData_type) Value.underlying(type);
		EData_type element = aggregateType.getBase();
		CAggregate aggregate = newAggregate(element, owner.definition().getSchema().getJavaPackage());
		aggregate.owner = owner;
		aggregate.attribute = attribute;
		// Nested lists become aggregates of the element type, with the same owner and attribute.
		for (Object member : list) aggregate.members.add(member instanceof List ? toAggregate((List<?>) member, element, owner, attribute) : member);
		return aggregate;
	}

	static CAggregate newAggregate(EData_type element, String javaPackage) throws SdaiException {
		String base = Value.simpleName(element);
		// REAL and NUMBER both map to A_double.
		if (base.equals("REAL") || base.equals("NUMBER")) return new A_double();
		if (base.equals("STRING")) return new A_string();
		try {
			String name = element.getName();
			// For element point in package geo this is geo.APoint. A missing class falls back to
			// AEntity.
			return (CAggregate) Class.forName(javaPackage + ".A" + Character.toUpperCase(name.charAt(0)) + name.substring(1)).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			return new AEntity();
		}
	}
}
