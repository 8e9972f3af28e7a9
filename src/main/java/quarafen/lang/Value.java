/*
 * Holds an EXPRESS value as a kind tag plus content, with the type it was allocated for in
 * declared and the more specific defined, enumeration or aggregate type it carries in type.
 * Operations write their result into the receiver through hold, which clears type and group; set
 * copies deeply and convert then adapts the copy to declared. Comparisons and logic operators
 * produce the three codes, and equality also drives IN, intersection and the removal of repeats.
 * fromStored and toStored translate between Values and stored attribute values, the forms that
 * ExchangeStructure reads and writes.
 */
package quarafen.lang;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import quarafen.dictionary.CData_type;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.CSchema_definition;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EData_type;

/**
 * An EXPRESS value: its declared type and what it holds now, which may be indeterminate. Every
 * operation puts its result in the receiver and returns it; its operands stay unchanged.
 * Logical codes are 1 FALSE, 2 TRUE, 3 UNKNOWN.
 */
public class Value {
	/**
	 * typeOfV indexes a name table by the kinds INTEGER to BOOLEAN, so their numbers 1 to 5 must
	 * stay in this order.
	 */
	static final int INTEGER = 1, REAL = 2, STRING = 3, LOGICAL = 4, BOOLEAN = 5, ENUMERATION = 6, ENTITY = 7, ENTITY_VALUE = 8, AGGREGATE = 9, UNSET = 11;

	/**
	 * Fixed when the Value is made; convert aims at it, and hold never changes it.
	 */
	EData_type declared;
	/**
	 * Starts UNSET, so every freshly allocated Value is indeterminate.
	 */
	int kind = UNSET;
	/** Long, Double, String, Integer logical code, String enumeration item, CEntity, or List of Value. */
	Object content;
	/** The defined, enumeration or aggregate type held; for an entity value, its definition. */
	EData_type type;
	/** SET, BAG, LIST or AGGREGATE for an aggregate; before create, the kind it is to have. */
	String aggregateKind;
	/** The entity that a group reference views the instance as. */
	CEntity_definition group;

	private Value() {
	}

	/** An entity value outside any model, to be completed with addParameter in the flattened attribute order. */
	public Value(CEntity_definition definition) {
		declared = definition;
		kind = ENTITY_VALUE;
		type = definition;
		// The attribute Values go into this list in flattened explicit order, the positions
		// getAttribute reads them from.
		content = new ArrayList<Value>();
	}

	public static Value alloc() {
		return new Value();
	}

	public static Value alloc(EData_type type) {
		Value value = new Value();
		value.declared = type;
		return value;
	}

	/** A new unset Value of like's declared type. */
	public static Value alloc(Value like) {
		Value value = alloc(like.declared);
		// Keeps the aggregate kind, so a later create on a declared type that is not an aggregate
		// still yields it.
		if (like.kind == AGGREGATE) value.aggregateKind = like.aggregateKind;
		return value;
	}

	// ---- types

	static EData_type underlying(EData_type type) {
		while (type instanceof CData_type && ((CData_type) type).getKind() == CData_type.DEFINED) type = ((CData_type) type).getBase();
		// Follows defined types down their bases, so a defined type over another defined type over
		// INTEGER gives INTEGER; null and anything not a CData_type come back unchanged.
		return type;
	}

	/** The simple type that a type rests on (REAL for length_measure), or "" for any other. */
	static String simpleName(EData_type type) {
		EData_type base = underlying(type);
		return base instanceof CData_type && ((CData_type) base).getKind() == CData_type.SIMPLE ? base.getName() : "";
	}

	static CData_type aggregateType(EData_type type) {
		EData_type base = underlying(type);
		return base instanceof CData_type && ((CData_type) base).getKind() == CData_type.AGGREGATE ? (CData_type) base : null;
	}

	private static boolean isKind(EData_type type, int kind) {
		return type instanceof CData_type && ((CData_type) type).getKind() == kind;
	}

	boolean isEntity() {
		return kind == ENTITY || kind == ENTITY_VALUE;
	}

	private boolean isNumber() {
		return kind == INTEGER || kind == REAL;
	}

	private boolean isLogical() {
		return kind == LOGICAL || kind == BOOLEAN;
	}

	private double number() {
		return ((Number) content).doubleValue();
	}

	@SuppressWarnings("unchecked")
	private List<Value> list() {
		return (List<Value>) content;
	}

	CEntity_definition entityDefinition() {
		// An instance answers through its own definition; an entity value keeps its definition in
		// type.
		return kind == ENTITY ? ((CEntity) content).definition() : (CEntity_definition) type;
	}

	// ---- setting

	private Value copy() {
		Value value = alloc(declared);
		value.copyFrom(this);
		return value;
	}

	private void copyFrom(Value from) {
		kind = from.kind;
		type = from.type;
		aggregateKind = from.aggregateKind;
		group = from.group;
		content = from.content;
		// Lists are rebuilt member by member, nested ones too, so changing a copy leaves the
		// source alone; instances and strings are shared.
		if (from.content instanceof List) {
			List<Value> members = new ArrayList<>();
			for (Value member : from.list()) members.add(member.copy());
			content = members;
		}
	}

	/**
	 * Resets type and group because they described the old content; aggregateKind is kept only
	 * when the new kind is AGGREGATE.
	 */
	private Value hold(int newKind, Object newContent) {
		kind = newKind;
		content = newContent;
		type = null;
		group = null;
		if (newKind != AGGREGATE) aggregateKind = null;
		return this;
	}

	/** Converts what is held to the declared type, as an assignment does. */
	private Value convert() {
		// Indeterminate values, and declared types that are not a CData_type such as null, pass
		// unchanged.
		if (kind == UNSET || !(declared instanceof CData_type)) return this;
		CData_type target = (CData_type) declared;
		switch (target.getKind()) {
		case CData_type.SIMPLE:
			convertSimple(target.getName());
			// A simple target strips the carried type, so a defined-type value assigned to a
			// STRING slot loses its label; a GENERIC target and aggregate values keep theirs.
			if (!target.getName().equals("GENERIC") && kind != AGGREGATE) type = null;
			break;
		case CData_type.DEFINED:
			// The carried type is kept when target lies on its defined chain: positive_length over
			// length_measure, assigned to length_measure, stays positive_length; otherwise target
			// becomes the label.
			if (!definedChain(type).contains(target)) type = target;
			EData_type base = underlying(target);
			if (isKind(base, CData_type.SIMPLE)) convertSimple(base.getName());
			if (kind == AGGREGATE && isKind(base, CData_type.AGGREGATE)) aggregateKind = ((CData_type) base).getAggregateKind();
			break;
		case CData_type.ENUMERATION:
			type = target;
			break;
		case CData_type.AGGREGATE:
			if (kind == AGGREGATE) {
				// A generic AGGREGATE target keeps the held kind; a SET then has its repeats
				// removed.
				if (!target.getAggregateKind().equals("AGGREGATE")) aggregateKind = target.getAggregateKind();
				type = target;
				if (aggregateKind.equals("SET")) dropRepeats();
			}
			break;
		default:
		}
		return this;
	}

	/**
	 * The long cast truncates toward zero, 2.7 to 2 and -2.7 to -2; LOGICAL and BOOLEAN only
	 * relabel the kind and keep the code, and other mismatches, such as a STRING into INTEGER,
	 * stay as they are.
	 */
	private void convertSimple(String name) {
		if (name.equals("INTEGER") && kind == REAL) hold(INTEGER, (long) number());
		else if (name.equals("REAL") && kind == INTEGER) hold(REAL, number());
		else if (name.equals("LOGICAL") && kind == BOOLEAN) kind = LOGICAL;
		else if (name.equals("BOOLEAN") && kind == LOGICAL) kind = BOOLEAN;
	}

	private static List<EData_type> definedChain(EData_type type) {
		List<EData_type> chain = new ArrayList<>();
		while (isKind(type, CData_type.DEFINED)) {
			chain.add(type);
			type = ((CData_type) type).getBase();
		}
		return chain;
	}

	/**
	 * Keeps the first of each repeated member, in order; members match as same decides, so two
	 * members whose equality is UNKNOWN both stay.
	 */
	private void dropRepeats() {
		List<Value> members = new ArrayList<>();
		for (Value member : list()) {
			if (!contains(members, member)) members.add(member);
		}
		content = members;
	}

	public Value set(Value value) throws SdaiException {
		return set(null, value);
	}

	/** Copies value into the receiver, converted to the receiver's declared type. */
	public Value set(SdaiContext context, Value value) throws SdaiException {
		if (value == null) return unset();
		copyFrom(value.copy());
		// A group reference's view does not carry into an assignment.
		group = null;
		return convert();
	}

	public Value set(SdaiContext context, int value) throws SdaiException {
		return hold(INTEGER, (long) value).convert();
	}

	public Value set(SdaiContext context, String value) throws SdaiException {
		return hold(STRING, value).convert();
	}

	/** A schema-qualified name: "*.NAME" gives SCHEMA.NAME. */
	public Value set(SdaiContext context, String pattern, String schemaName) throws SdaiException {
		// *.POINT with schema GEOM gives GEOM.POINT; other patterns pass unchanged.
		return set(context, pattern.startsWith("*") ? schemaName + pattern.substring(1) : pattern);
	}

	/** Wraps an instance, a Value, a number, a string or an aggregate. */
	public Value set(SdaiContext context, Object value) throws SdaiException {
		if (value == null) return unset();
		if (value instanceof Value) return set(context, (Value) value);
		if (value instanceof CEntity) return hold(ENTITY, value).convert();
		// Double and Float are tested before Number, so every other Number, Integer or Long alike,
		// becomes an INTEGER held as Long.
		if (value instanceof Double || value instanceof Float) return hold(REAL, ((Number) value).doubleValue()).convert();
		if (value instanceof Number) return hold(INTEGER, ((Number) value).longValue()).convert();
		if (value instanceof CAggregate) {
			CAggregate aggregate = (CAggregate) value;
			// An aggregate read from an explicit attribute is interpreted with that attribute's
			// domain, otherwise with the receiver's declared type.
			EData_type domain = aggregate.attribute instanceof CExplicit_attribute ? ((CExplicit_attribute) aggregate.attribute).getDomain() : declared;
			return set(context, fromStored(EntityValue.toList(aggregate), domain, 0));
		}
		// Anything else becomes a STRING of its toString.
		return set(context, value.toString());
	}

	/** A BOOLEAN or LOGICAL constant: 1 FALSE, 2 TRUE, 3 UNKNOWN. */
	public Value setLB(SdaiContext context, int code) throws SdaiException {
		// BOOLEAN only when declared is the BOOLEAN_TYPE object itself; no conversion follows.
		return hold(declared == ExpressTypes.BOOLEAN_TYPE ? BOOLEAN : LOGICAL, code);
	}

	public Value setEnum(SdaiContext context, String item) throws SdaiException {
		hold(ENUMERATION, item);
		type = declared;
		return this;
	}

	/** The instances as a SET. */
	public Value setInstancesAggregate(SdaiContext context, AEntity instances) throws SdaiException {
		// create supplies the empty list and the kind is then forced to SET; the members are not
		// checked for repeats.
		create();
		aggregateKind = "SET";
		for (Object instance : instances.members) list().add(alloc().set(context, instance));
		return this;
	}

	public Value unset() {
		hold(UNSET, null);
		aggregateKind = null;
		return this;
	}

	/** An empty aggregate of the declared type. */
	public Value create() {
		CData_type aggregate = aggregateType(declared);
		// The kind comes from the declared aggregate type, else from an aggregateKind already set,
		// as alloc(like) leaves it, else AGGREGATE; declared SET OF STRING gives SET.
		String newKind = aggregate != null ? aggregate.getAggregateKind() : aggregateKind != null ? aggregateKind : "AGGREGATE";
		hold(AGGREGATE, new ArrayList<Value>());
		aggregateKind = newKind;
		type = aggregate != null ? declared : null;
		return this;
	}

	public Value addMember(SdaiContext context, Value member) throws SdaiException {
		// The member is copied but neither converted to the base type nor checked against a SET's
		// repeats.
		list().add(member.copy());
		return this;
	}

	public Value addParameter(Value parameter) throws SdaiException {
		list().add(parameter.copy());
		return this;
	}

	/** receiver := receiver + step. */
	public Value inc(Value step) throws SdaiException {
		// Two INTEGERs stay Long; a mix gives REAL, so 3 plus 1.5 gives 4.5; anything else makes
		// the receiver indeterminate.
		if (kind == INTEGER && step.kind == INTEGER) content = (Long) content + (Long) step.content;
		else if (isNumber() && step.isNumber()) hold(REAL, number() + step.number());
		else unset();
		return this;
	}

	// ---- reading

	public int getLogical() throws SdaiException {
		// Indeterminate reads as UNKNOWN rather than failing.
		if (kind == UNSET) return 3;
		if (!isLogical()) throw new SdaiException(SdaiException.TYPE_MISMATCH, "not a logical value");
		return (Integer) content;
	}

	public int getInteger() throws SdaiException {
		if (kind == UNSET) throw new SdaiException(SdaiException.VALUE_UNSET);
		if (!isNumber()) throw new SdaiException(SdaiException.TYPE_MISMATCH, "not a number");
		// A REAL truncates, 2.9 giving 2, and the int cast narrows values beyond int range.
		return (int) number();
	}

	/** The instance held, or null when unset. */
	public Object getInstance() throws SdaiException {
		if (kind == UNSET) return null;
		if (kind != ENTITY) throw new SdaiException(SdaiException.TYPE_MISMATCH, "not an instance");
		return content;
	}

	/** The aggregate held, as the schema's aggregate class for its type, owned by owner. */
	public Object getInstanceAggregate(CEntity owner) throws SdaiException {
		if (kind == UNSET) return null;
		if (kind != AGGREGATE) throw new SdaiException(SdaiException.TYPE_MISMATCH, "not an aggregate");
		// The carried aggregate type takes precedence over declared in choosing the aggregate
		// class.
		return EntityValue.toAggregate(toStored(this), type != null ? type : declared, owner, null);
	}

	/** 11 while indeterminate; otherwise the kind of value held. */
	public int getActualJavaType() {
		return kind;
	}

	public int getMemberCount() throws SdaiException {
		return kind == AGGREGATE ? list().size() : 0;
	}

	/** A copy of the member at index, counted from 1. */
	public Value getByIndex(int index) throws SdaiException {
		// No bounds check here: index 0, or one past the size, makes List.get throw
		// IndexOutOfBoundsException.
		return list().get(index - 1).copy();
	}

	public EData_type getDeclaredType() {
		return declared;
	}

	// ---- navigation

	/** An explicit, derived or inverse attribute of the entity held; indeterminate in, indeterminate out. */
	public Value getAttribute(EAttribute attribute, SdaiContext context) throws SdaiException {
		if (kind == ENTITY) return ((CEntity) content).readAttribute(attribute, context);
		if (kind == ENTITY_VALUE) {
			// An entity value reads by position in the flattened explicit order; attributes past
			// the supplied parameters come back indeterminate.
			int index = ((CEntity_definition) type).getFlattened_explicit().indexOf(attribute);
			if (index >= 0 && index < list().size()) return list().get(index).copy();
		}
		return alloc();
	}

	public Value getAttribute(String name, SdaiContext context) throws SdaiException {
		if (!isEntity()) return alloc();
		// Under a group reference the name is resolved in the group entity rather than in the held
		// entity.
		EAttribute attribute = (group != null ? group : entityDefinition()).findAttribute(name);
		return attribute == null ? alloc() : getAttribute(attribute, context);
	}

	/** The instance viewed as the entity of entityClass, or indeterminate when it is not one. */
	public Value groupReference(SdaiContext context, Class entityClass) throws SdaiException {
		CEntity_definition definition = CEntity.definitionOf(entityClass);
		Value result = alloc(definition);
		// Only an entity whose definition is a subtype of the requested one is copied; otherwise
		// the result stays indeterminate, though declared as that entity.
		if (isEntity() && entityDefinition().isSubtypeOf(definition)) {
			result.copyFrom(this);
			result.group = definition;
		}
		return result;
	}

	/** agg[index], counted from 1; indeterminate outside the bounds. */
	public Value indexing(Value index, EData_type unused) throws SdaiException {
		if (kind != AGGREGATE || !index.isNumber()) return alloc();
		// A REAL index truncates; for a list of 3 members, index 3 gives the third and 4 gives
		// indeterminate.
		int i = (int) index.number();
		return i >= 1 && i <= list().size() ? list().get(i - 1).copy() : alloc();
	}

	// ---- comparison and logic

	private Value logical(int code) {
		return hold(LOGICAL, code);
	}

	private static int code(Value value) {
		// Anything not logical, indeterminate included, counts as UNKNOWN.
		return value.isLogical() ? (Integer) value.content : 3;
	}

	/** Ranks FALSE, UNKNOWN, TRUE as 0, 1, 2. */
	private static int rank(int code) {
		return code == 1 ? 0 : code == 3 ? 1 : 2;
	}

	/**
	 * Inverse of rank: ranks 0, 1, 2 map back to codes 1, 3, 2.
	 */
	private static final int[] CODE_OF_RANK = {1, 3, 2};

	public Value AND(SdaiContext context, Value a, Value b) throws SdaiException {
		// AND takes the lower rank: TRUE AND UNKNOWN has ranks 2 and 1, giving rank 1, UNKNOWN;
		// FALSE AND UNKNOWN gives FALSE.
		return logical(CODE_OF_RANK[Math.min(rank(code(a)), rank(code(b)))]);
	}

	public Value OR(SdaiContext context, Value a, Value b) throws SdaiException {
		// OR takes the higher rank, so TRUE wins over UNKNOWN.
		return logical(CODE_OF_RANK[Math.max(rank(code(a)), rank(code(b)))]);
	}

	public Value XOR(SdaiContext context, Value a, Value b) throws SdaiException {
		int x = code(a), y = code(b);
		return logical(x == 3 || y == 3 ? 3 : x != y ? 2 : 1);
	}

	public Value NOT(Value a) throws SdaiException {
		int x = code(a);
		// 3 - x swaps FALSE 1 and TRUE 2.
		return logical(x == 3 ? 3 : 3 - x);
	}

	/** EXPRESS value equality: 1 FALSE, 2 TRUE, 3 UNKNOWN when an operand is indeterminate. */
	static int equality(SdaiContext context, Value a, Value b) throws SdaiException {
		if (a.kind == UNSET || b.kind == UNSET) return 3;
		// Numbers compare across INTEGER and REAL, so 2 equals 2.0; logicals and booleans compare
		// by code.
		if (a.isNumber() && b.isNumber()) return a.number() == b.number() ? 2 : 1;
		if (a.isLogical() && b.isLogical()) return a.content.equals(b.content) ? 2 : 1;
		// Entities are tested before kinds, so an instance can equal an entity value.
		if (a.isEntity() && b.isEntity()) return entityEquality(context, a, b);
		if (a.kind != b.kind) return 1;
		if (a.kind != AGGREGATE) return a.content.equals(b.content) ? 2 : 1;
		if (a.list().size() != b.list().size()) return 1;
		List<Value> rest = new ArrayList<>(b.list());
		for (int i = 0; i < a.list().size(); i++) {
			Value member = a.list().get(i);
			// Two LISTs compare position by position; otherwise each member of a must consume a
			// distinct match in rest, so BAG(1,1,2) against BAG(1,2,2) fails at the second 1.
			if (a.aggregateKind.equals("LIST") && b.aggregateKind.equals("LIST")) {
				if (equality(context, member, b.list().get(i)) != 2) return 1;
			} else if (!rest.remove(find(rest, member))) {
				return 1;
			}
		}
		return 2;
	}

	/** Instances are equal when identical; otherwise entity values compare attribute by attribute. */
	private static int entityEquality(SdaiContext context, Value a, Value b) throws SdaiException {
		if (a.kind == ENTITY && b.kind == ENTITY && a.content == b.content) return 2;
		// Definitions are compared by identity, so a subtype never equals its supertype here.
		if (a.entityDefinition() != b.entityDefinition()) return 1;
		int result = 2;
		for (CExplicit_attribute attribute : a.entityDefinition().getFlattened_explicit()) {
			Value x = a.getAttribute(attribute, context), y = b.getAttribute(attribute, context);
			// An attribute unset on both sides is skipped; a FALSE attribute decides at once, and
			// any UNKNOWN makes the result UNKNOWN when nothing is FALSE.
			if (x.kind == UNSET && y.kind == UNSET) continue;
			int equal = equality(context, x, y);
			if (equal == 1) return 1;
			if (equal == 3) result = 3;
		}
		return result;
	}

	/** Members match by identity for instances and by value otherwise. */
	private static boolean same(Value a, Value b) throws SdaiException {
		// Two instances match only when identical, even where equality would compare their
		// attributes.
		if (a.kind == ENTITY && b.kind == ENTITY) return a.content == b.content;
		return equality(null, a, b) == 2;
	}

	private static Value find(List<Value> members, Value member) throws SdaiException {
		for (Value candidate : members) {
			if (same(candidate, member)) return candidate;
		}
		return null;
	}

	private static boolean contains(List<Value> members, Value member) {
		// A comparison that throws counts as not contained.
		try {
			return find(members, member) != null;
		} catch (SdaiException e) {
			return false;
		}
	}

	/** -1, 0 or 1 for numbers or strings; null when indeterminate or not ordered. */
	private static Integer order(Value a, Value b) {
		if (a.isNumber() && b.isNumber()) return Double.compare(a.number(), b.number());
		// Strings order by compareTo over UTF-16 code units, reduced by signum to -1, 0 or 1.
		if (a.kind == STRING && b.kind == STRING) return Integer.signum(((String) a.content).compareTo((String) b.content));
		return null;
	}

	/**
	 * TRUE when the order is among accepted: gequal accepts 1 and 0, so 3 >= 3 gives TRUE;
	 * unordered operands give UNKNOWN.
	 */
	private Value compare(Value a, Value b, int... accepted) {
		Integer order = order(a, b);
		if (order == null) return logical(3);
		for (int ok : accepted) {
			if (order == ok) return logical(2);
		}
		return logical(1);
	}

	public Value equal(SdaiContext context, Value a, Value b) throws SdaiException {
		return logical(equality(context, a, b));
	}

	public Value nequal(SdaiContext context, Value a, Value b) throws SdaiException {
		int equal = equality(context, a, b);
		// Swaps FALSE and TRUE and keeps UNKNOWN.
		return logical(equal == 3 ? 3 : 3 - equal);
	}

	public Value greater(SdaiContext context, Value a, Value b) throws SdaiException {
		return compare(a, b, 1);
	}

	public Value gequal(SdaiContext context, Value a, Value b) throws SdaiException {
		return compare(a, b, 1, 0);
	}

	public Value less(SdaiContext context, Value a, Value b) throws SdaiException {
		return compare(a, b, -1);
	}

	public Value lequal(SdaiContext context, Value a, Value b) throws SdaiException {
		return compare(a, b, -1, 0);
	}

	/** a :=: b. */
	public Value instanceEqual(SdaiContext context, Value a, Value b) throws SdaiException {
		if (a.kind == UNSET || b.kind == UNSET) return logical(3);
		// Two instances compare by identity; anything else falls back to value equality.
		if (a.kind == ENTITY && b.kind == ENTITY) return logical(a.content == b.content ? 2 : 1);
		return equal(context, a, b);
	}

	public Value IN(SdaiContext context, Value element, Value aggregate) throws SdaiException {
		if (element.kind == UNSET || aggregate.kind != AGGREGATE) return logical(3);
		// Membership uses same, so an instance must be identical to a member, not just equal in
		// value.
		return logical(find(aggregate.list(), element) != null ? 2 : 1);
	}

	/** EXPRESS LIKE: * any characters, ? one, # a digit, @ a letter, ^ an upper-case letter, ! a lower-case letter, \ quotes the next. */
	public Value LIKE(SdaiContext context, Value target, Value pattern) throws SdaiException {
		if (target.kind != STRING || pattern.kind != STRING) return logical(3);
		StringBuilder regex = new StringBuilder();
		String text = (String) pattern.content;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '*': case '&': regex.append(".*"); break;
			case '?': regex.append('.'); break;
			case '#': regex.append("[0-9]"); break;
			case '@': regex.append("[A-Za-z]"); break;
			case '^': regex.append("[A-Z]"); break;
			case '!': regex.append("[a-z]"); break;
			// A backslash quotes the next character; a trailing backslash adds nothing.
			case '\\': if (++i < text.length()) regex.append(java.util.regex.Pattern.quote(String.valueOf(text.charAt(i)))); break;
			default: regex.append(java.util.regex.Pattern.quote(String.valueOf(c)));
			}
		}
		// matches requires the whole string to fit: A#? becomes A, a digit and any one character,
		// matching A1x but not A1.
		return logical(((String) target.content).matches(regex.toString()) ? 2 : 1);
	}

	// ---- arithmetic and aggregates

	public Value MOD(SdaiContext context, Value a, Value b) throws SdaiException {
		if (!a.isNumber() || !b.isNumber()) return unset();
		// REAL operands truncate to long; floorMod gives the divisor's sign, so MOD(-7, 3) is 2,
		// and a zero divisor throws ArithmeticException.
		return hold(INTEGER, Math.floorMod((long) a.number(), (long) b.number()));
	}

	/** EXPRESS +: numbers add, strings concatenate, an element joins an aggregate, aggregates unite. */
	public Value addOrUnionOrConcatenate(SdaiContext context, Value a, Value b) throws SdaiException {
		if (a.kind == UNSET || b.kind == UNSET) return unset();
		if (a.kind == STRING && b.kind == STRING) return hold(STRING, (String) a.content + b.content);
		if (a.kind == INTEGER && b.kind == INTEGER) return hold(INTEGER, (Long) a.content + (Long) b.content);
		if (a.isNumber() && b.isNumber()) return hold(REAL, a.number() + b.number());
		// Past the scalar cases one operand must be an aggregate; its kind and type, a's when both
		// are aggregates, shape the result.
		Value aggregate = a.kind == AGGREGATE ? a : b;
		if (aggregate.kind != AGGREGATE) return unset();
		List<Value> members = new ArrayList<>();
		// Copies are taken before hold, so the receiver may be one of the operands; an element on
		// the left goes first, 5 + LIST(1,2) giving LIST(5,1,2).
		if (a.kind == AGGREGATE) members.addAll(a.copy().list()); else members.add(a.copy());
		for (Value member : b.kind == AGGREGATE ? b.copy().list() : List.of(b.copy())) {
			// For a SET, members of b already present are skipped and dropRepeats then clears
			// repeats on a's side: SET(1,2) + SET(2,3) gives SET(1,2,3), while BAG(1) + BAG(1)
			// gives BAG(1,1).
			if (!aggregate.aggregateKind.equals("SET") || !contains(members, member)) members.add(member);
		}
		hold(AGGREGATE, members);
		aggregateKind = aggregate.aggregateKind;
		type = aggregate.type;
		if (aggregateKind.equals("SET")) dropRepeats();
		return this;
	}

	/** EXPRESS *: numbers multiply, aggregates intersect. */
	public Value mulOrIntersect(SdaiContext context, Value a, Value b) throws SdaiException {
		if (a.kind == INTEGER && b.kind == INTEGER) return hold(INTEGER, (Long) a.content * (Long) b.content);
		if (a.isNumber() && b.isNumber()) return hold(REAL, a.number() * b.number());
		if (a.kind != AGGREGATE || b.kind != AGGREGATE) return unset();
		List<Value> rest = new ArrayList<>(b.list());
		List<Value> members = new ArrayList<>();
		for (Value member : a.list()) {
			// Each member of a consumes at most one match from b, so BAG(1,1,2) * BAG(1,3) gives
			// BAG(1).
			Value match = find(rest, member);
			if (match != null) {
				rest.remove(match);
				members.add(member.copy());
			}
		}
		// The result is a SET if either side is one, otherwise it has a's kind; its type stays as
		// hold cleared it.
		String newKind = a.aggregateKind.equals("SET") || b.aggregateKind.equals("SET") ? "SET" : a.aggregateKind;
		hold(AGGREGATE, members);
		aggregateKind = newKind;
		if (newKind.equals("SET")) dropRepeats();
		return this;
	}

	public Value sizeOf(Value aggregate) throws SdaiException {
		return aggregate.kind == AGGREGATE ? hold(INTEGER, (long) aggregate.list().size()) : unset();
	}

	/** The upper index of a list, bag or set: its size. */
	public Value hiIndex(Value aggregate) throws SdaiException {
		return sizeOf(aggregate);
	}

	public Value length(Value string) throws SdaiException {
		return string.kind == STRING ? hold(INTEGER, (long) ((String) string.content).length()) : unset();
	}

	/** TRUE unless value is indeterminate. */
	public Value exists(Value value) throws SdaiException {
		return hold(BOOLEAN, value.kind == UNSET ? 1 : 2);
	}

	/** The type names of what is held, as TYPEOF gives them; a new Value. */
	public Value typeOfV(SdaiContext context) throws SdaiException {
		Value result = alloc(ExpressTypes.SET_STRING_TYPE);
		// Indeterminate gives an empty set.
		if (kind == UNSET) return result.create();
		Set<String> names = new LinkedHashSet<>();
		CSchema_definition schema = null;
		if (isEntity()) {
			schema = entityDefinition().getSchema();
			// An entity contributes every entity of its definition's graph, qualified by the
			// schema.
			for (CEntity_definition entity : entityDefinition().getGraph()) names.add(qualified(schema, entity));
		} else {
			EData_type held = type;
			if (held instanceof CData_type && ((CData_type) held).getSchema() != null) {
				schema = ((CData_type) held).getSchema();
				// A carried type that has a schema contributes its chain of defined types, then
				// its enumeration if the chain ends in one.
				for (EData_type defined : definedChain(held)) names.add(qualified(schema, defined));
				held = underlying(held);
				if (isKind(held, CData_type.ENUMERATION)) names.add(qualified(schema, held));
			}
			if (kind == AGGREGATE) names.add(aggregateKind);
			else if (isKind(held, CData_type.SIMPLE) && !held.getName().equals("GENERIC")) names.add(held.getName());
			else if (kind != ENUMERATION) names.add(new String[] {"", "INTEGER", "REAL", "STRING", "LOGICAL", "BOOLEAN"}[kind]);
		}
		// Repeats until a round adds no select, so a select whose member is itself an added select
		// is caught in a later round; without a schema no selects are searched.
		for (boolean more = schema != null; more;) {
			more = false;
			for (EData_type select : schema.getTypes()) {
				if (!isKind(select, CData_type.SELECT) || names.contains(qualified(schema, select))) continue;
				for (EData_type member : ((CData_type) select).getMembers()) {
					if (names.contains(qualified(schema, member))) {
						names.add(qualified(schema, select));
						more = true;
						break;
					}
				}
			}
		}
		result.create();
		for (String name : names) result.list().add(alloc(ExpressTypes.STRING_TYPE).set(context, name));
		return result;
	}

	private static String qualified(CSchema_definition schema, EData_type type) {
		return (schema.getName() + "." + type.getName()).toUpperCase();
	}

	/** USEDIN: the instances that refer to instance, through role (SCHEMA.ENTITY.ATTRIBUTE) or, for "", any attribute. */
	public Value usedIn(Value instance, Value role) throws SdaiException {
		if (instance.kind != ENTITY || role.kind != STRING) return unset();
		create();
		aggregateKind = "BAG";
		// Each user joins a BAG, and no repeats are removed.
		for (CEntity user : ((CEntity) instance.content).users((String) role.content)) list().add(alloc().set(null, user));
		return this;
	}

	public Value bagToSet(SdaiContext context, Value bag) throws SdaiException {
		if (bag.kind != AGGREGATE) return unset();
		copyFrom(bag);
		aggregateKind = "SET";
		// The bag's type no longer describes the result, so it is cleared before the repeats are
		// dropped.
		type = null;
		dropRepeats();
		return this;
	}

	/** The receiver when it is indeterminate or conforms to type; SdaiException 600 otherwise. */
	public Value check(SdaiContext context, EData_type checkType) throws SdaiException {
		if (!conforms(this, checkType)) throw new SdaiException(SdaiException.TYPE_MISMATCH, checkType.getName());
		return this;
	}

	private static boolean conforms(Value value, EData_type type) throws SdaiException {
		// Indeterminate values and a null type conform to anything.
		if (value.kind == UNSET || type == null) return true;
		if (type instanceof CEntity_definition) return value.isEntity() && value.entityDefinition().isSubtypeOf((CEntity_definition) type);
		CData_type target = (CData_type) type;
		switch (target.getKind()) {
		case CData_type.SIMPLE:
			switch (target.getName()) {
			case "INTEGER": return value.kind == INTEGER;
			// NUMBER and REAL accept integers too; other simple names, GENERIC among them, accept
			// any value.
			case "REAL": case "NUMBER": return value.isNumber();
			case "STRING": return value.kind == STRING;
			case "LOGICAL": case "BOOLEAN": return value.isLogical();
			default: return true;
			}
		case CData_type.DEFINED:
			// Either the value carries target on its defined chain, or its content conforms to the
			// base, so a plain 5 conforms to a defined type over INTEGER.
			return definedChain(value.type).contains(target) || conforms(value, target.getBase());
		case CData_type.SELECT:
			for (EData_type member : target.getMembers()) {
				if (conforms(value, member)) return true;
			}
			return false;
		case CData_type.ENUMERATION:
			// The item name held must be among the type's items.
			return value.kind == ENUMERATION && target.getItems().contains(value.content);
		default:
			if (value.kind != AGGREGATE) return false;
			int size = value.list().size();
			// A negative upper bound means no limit; with bounds 1 and 3, a four-member aggregate
			// fails.
			if (size < target.getLower() || (target.getUpper() >= 0 && size > target.getUpper())) return false;
			for (Value member : value.list()) {
				if (!conforms(member, target.getBase())) return false;
			}
			return true;
		}
	}

	// ---- stored attribute values

	/** A Value for a stored attribute value of the given domain; path picks the member of a select. */
	static Value fromStored(Object stored, EData_type domain, int path) throws SdaiException {
		Value value = alloc(domain);
		// Stored null yields an indeterminate Value that is still declared with domain.
		if (stored == null) return value;
		EData_type held = domain;
		// A positive path selects member path - 2 of a select domain, the numbering
		// ExchangeStructure uses.
		if (path > 0 && isKind(domain, CData_type.SELECT)) held = ((CData_type) domain).getMembers().get(path - 2);
		EData_type base = underlying(held);
		if (stored instanceof CEntity) {
			value.hold(ENTITY, stored);
		} else if (stored instanceof List) {
			CData_type aggregate = aggregateType(held);
			List<Value> members = new ArrayList<>();
			// Members take the aggregate's base type; when held is not an aggregate type they get
			// none, and the kind defaults to LIST.
			for (Object member : (List<?>) stored) members.add(fromStored(member, aggregate == null ? null : aggregate.getBase(), 0));
			value.hold(AGGREGATE, members);
			value.aggregateKind = aggregate == null ? "LIST" : aggregate.getAggregateKind();
			value.type = held;
		} else if (stored instanceof String) {
			value.hold(STRING, stored);
		} else if (stored instanceof Double) {
			value.hold(REAL, stored);
		} else if (isKind(base, CData_type.ENUMERATION)) {
			// Enumeration codes count from 1, so code 2 over items a and b gives b.
			value.hold(ENUMERATION, ((CData_type) base).getItems().get((Integer) stored - 1));
		} else {
			String simple = simpleName(base);
			// Logical and boolean codes stay Integer codes; any other number becomes a Long
			// INTEGER.
			value.hold(simple.equals("LOGICAL") ? LOGICAL : simple.equals("BOOLEAN") ? BOOLEAN : INTEGER,
					simple.equals("LOGICAL") || simple.equals("BOOLEAN") ? stored : (Object) ((Number) stored).longValue());
		}
		// A held type that is not simple, such as a defined, enumeration or select type, becomes
		// the carried type; entities carry none, and aggregates set theirs above.
		if (value.kind != ENTITY && value.kind != AGGREGATE && !isKind(held, CData_type.SIMPLE)) value.type = held;
		return value;
	}

	/** The stored form of an aggregate's members: instances, Doubles, Strings, codes and Lists. */
	static List<Object> toStored(Value aggregate) {
		List<Object> stored = new ArrayList<>();
		for (Value member : aggregate.list()) {
			switch (member.kind) {
			case AGGREGATE: stored.add(toStored(member)); break;
			// INTEGER members go back to Integer through intValue, which narrows values beyond int
			// range.
			case INTEGER: stored.add(((Long) member.content).intValue()); break;
			case ENTITY: case REAL: case STRING: case LOGICAL: case BOOLEAN: stored.add(member.content); break;
			// Other kinds, including unset, enumeration and entity values, add nothing, so the
			// result can be shorter than the aggregate.
			default:
			}
		}
		return stored;
	}
}
