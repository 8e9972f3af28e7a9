/*
 * Turns a model's instances into DATA section text and parses such text back into a model. write
 * numbers the instances from 1 in model order, builds the whole section in memory by formatting
 * each attribute slot against its declared domain, and writes it in one call. read buffers all
 * input, and a hand-written parser moves the shared cursor at through it, turning each record into
 * a map from lower-cased part name to raw values: null, Reference, Keyword, Typed, String, Long,
 * Double or List. readInto creates every instance before filling any attribute, and stored
 * converts raw values into the stored form that format writes.
 */
package quarafen.lang;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import quarafen.dictionary.CData_type;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.CSchema_definition;
import quarafen.dictionary.EData_type;

/**
 * The DATA section of an ISO 10303-21 exchange structure, in the external mapping: each instance
 * as {@code #n=(PART(values)PART(values));}, its parts as getAll fills them; an attribute that a
 * subtype redeclares as derived is written {@code *}.
 */
class ExchangeStructure {
	/**
	 * The complete input, read by the parse helpers at the shared cursor at, which every helper
	 * only advances; calls must follow the grammar because each starts where the last stopped.
	 */
	private final String text;
	private int at;

	private ExchangeStructure(String text) {
		this.text = text;
	}

	/** An enumeration or logical literal, .NAME. */
	private static final class Keyword {
		final String name;

		Keyword(String name) {
			this.name = name;
		}
	}

	/** A select value written with its type, NAME(value). */
	private static final class Typed {
		final String type;
		final Object value;

		Typed(String type, Object value) {
			this.type = type;
			this.value = value;
		}
	}

	/**
	 * Ids are assigned in a first pass so that a reference to a later instance already has its
	 * number; the text is built completely before the writer is touched, so a failing format
	 * leaves the writer unchanged.
	 */
	static void write(SdaiModel model, Writer writer) throws SdaiException {
		Map<CEntity, Integer> ids = new HashMap<>();
		// ids.size() + 1 numbers the instances 1, 2, 3 in list order, so the third instance
		// becomes #3.
		for (CEntity instance : model.instances) ids.put(instance, ids.size() + 1);
		StringBuilder out = new StringBuilder("DATA;\n");
		for (CEntity instance : model.instances) {
			out.append('#').append(ids.get(instance)).append("=(");
			for (EntityValue part : instance.values().entityValues) {
				out.append(part.definition.getName().toUpperCase()).append('(');
				List<CExplicit_attribute> attributes = part.definition.getExplicit_attributes();
				// slot indexes part.values, part.paths and the part's explicit attributes
				// together, so all three must line up in order and length.
				for (int slot = 0; slot < part.values.length; slot++) {
					if (slot > 0) out.append(',');
					// Checked against the instance's own definition, since the redeclaration
					// belongs to the instance's entity and not to the part that declares the
					// attribute; read takes the star back as null.
					if (instance.definition().redeclaresAsDerived(attributes.get(slot))) out.append('*');
					else format(out, part.values[slot], attributes.get(slot).getDomain(), part.paths[slot], ids);
				}
				out.append(')');
			}
			out.append(");\n");
		}
		out.append("ENDSEC;\n");
		try {
			writer.write(out.toString());
			writer.flush();
		} catch (IOException e) {
			throw new SdaiException(SdaiException.EXCHANGE_ERROR, e.getMessage());
		}
	}

	/**
	 * The checks run in this order, so null takes precedence over a path, and a select member's
	 * wrapper is written before its content is looked at.
	 */
	private static void format(StringBuilder out, Object stored, EData_type domain, int path, Map<CEntity, Integer> ids) throws SdaiException {
		EData_type base = Value.underlying(domain);
		if (stored == null) {
			out.append('$');
		} else if (path > 0) {
			// Select paths are offset by 2, as stored sets them: path 3 names member index 1,
			// whose content is then formatted with path 0.
			EData_type member = ((CData_type) domain).getMembers().get(path - 2);
			out.append(member.getName().toUpperCase()).append('(');
			format(out, stored, member, 0, ids);
			out.append(')');
		} else if (stored instanceof CEntity) {
			Integer id = ids.get(stored);
			// A referenced instance without an id is one outside this model, and it aborts the
			// whole write.
			if (id == null) throw new SdaiException(SdaiException.EXCHANGE_ERROR, "a reference to an instance outside the model");
			out.append('#').append(id);
		} else if (stored instanceof List) {
			out.append('(');
			String separator = "";
			for (Object member : (List<?>) stored) {
				out.append(separator);
				format(out, member, base instanceof CData_type ? ((CData_type) base).getBase() : null, 0, ids);
				separator = ",";
			}
			out.append(')');
		} else if (stored instanceof String) {
			// Backslashes and apostrophes are doubled, so it's becomes 'it''s'; value() undoes
			// both.
			out.append('\'').append(((String) stored).replace("\\", "\\\\").replace("'", "''")).append('\'');
		} else if (stored instanceof Double) {
			out.append(stored);
		} else if (base instanceof CData_type && ((CData_type) base).getKind() == CData_type.ENUMERATION) {
			// Enumeration codes count from 1: code 2 writes the second item, upper-cased, between
			// dots.
			out.append('.').append(((CData_type) base).getItems().get((Integer) stored - 1).toUpperCase()).append('.');
		} else if (Value.simpleName(base).equals("LOGICAL") || Value.simpleName(base).equals("BOOLEAN")) {
			// The logical code indexes this table: 1 gives .F., 2 .T., 3 .U.; slot 0 is padding.
			out.append(new String[] {"", ".F.", ".T.", ".U."}[(Integer) stored]);
		} else {
			out.append(stored);
		}
	}

	static void read(SdaiModel model, Reader reader) throws SdaiException {
		StringBuilder text = new StringBuilder();
		char[] buffer = new char[4096];
		try {
			for (int n; (n = reader.read(buffer)) > 0;) text.append(buffer, 0, n);
		} catch (IOException e) {
			throw new SdaiException(SdaiException.EXCHANGE_ERROR, e.getMessage());
		}
		new ExchangeStructure(text.toString()).readInto(model);
	}

	private void readInto(SdaiModel model) throws SdaiException {
		expect("DATA");
		expect(";");
		// Insertion order keeps the file's record order, so instances are created in that order; a
		// repeated #n replaces the earlier record's parts but keeps its position.
		Map<Integer, Map<String, List<Object>>> records = new LinkedHashMap<>();
		while (!peek("ENDSEC")) {
			expect("#");
			int id = Integer.parseInt(word());
			expect("=");
			expect("(");
			Map<String, List<Object>> parts = new LinkedHashMap<>();
			while (!peek(")")) {
				String name = word().toLowerCase();
				parts.put(name, (List<Object>) value());
			}
			expect(")");
			expect(";");
			records.put(id, parts);
		}
		// First pass: every instance exists before any attribute is filled, so a record may refer
		// to one further down the file, such as #2 pointing at #5.
		Map<Integer, CEntity> instances = new HashMap<>();
		for (Map.Entry<Integer, Map<String, List<Object>>> record : records.entrySet()) {
			CEntity_definition definition = leaf(record.getValue().keySet());
			try {
				instances.put(record.getKey(), model.createEntityInstance(definition.getJavaClass()));
			} catch (ClassNotFoundException e) {
				throw new SdaiException(SdaiException.EXCHANGE_ERROR, "no class for " + definition.getName());
			}
		}
		for (Map.Entry<Integer, Map<String, List<Object>>> record : records.entrySet()) {
			CEntity instance = instances.get(record.getKey());
			ComplexEntityValue values = new ComplexEntityValue(instance.definition());
			for (EntityValue part : values.entityValues) {
				List<Object> raw = record.getValue().get(part.definition.getName());
				List<CExplicit_attribute> attributes = part.definition.getExplicit_attributes();
				// Both bounds apply: extra values in the file are ignored, and missing trailing
				// ones keep what the fresh value was created with.
				for (int slot = 0; slot < part.values.length && slot < raw.size(); slot++) {
					// A one-element array acts as an out parameter: stored sets it to the select
					// path or leaves 0.
					int[] path = new int[1];
					part.values[slot] = stored(raw.get(slot), attributes.get(slot).getDomain(), instances, path);
					part.paths[slot] = path[0];
				}
			}
			instance.setAll(values);
		}
	}

	/** The entity whose supertype graph has exactly the parts named. */
	private static CEntity_definition leaf(Set<String> parts) throws SdaiException {
		// Tries each part name as the candidate, in file order, and returns the first whose graph
		// names equal the part set exactly: for parts {a, b}, b with graph {a, b} matches, while a
		// with graph {a} does not. An unknown name fails at once.
		for (String name : parts) {
			CEntity_definition candidate = CSchema_definition.findEntity(name);
			if (candidate == null) throw new SdaiException(SdaiException.EXCHANGE_ERROR, "no entity " + name);
			Set<String> graph = new HashSet<>();
			for (CEntity_definition entity : candidate.getGraph()) graph.add(entity.getName());
			if (graph.equals(parts)) return candidate;
		}
		throw new SdaiException(SdaiException.EXCHANGE_ERROR, "no entity with the parts " + parts);
	}

	private static Object stored(Object raw, EData_type domain, Map<Integer, CEntity> instances, int[] path) throws SdaiException {
		EData_type base = Value.underlying(domain);
		if (raw == null) return null;
		if (raw instanceof Typed) {
			List<EData_type> members = ((CData_type) domain).getMembers();
			for (int i = 0; i < members.size(); i++) {
				if (members.get(i).getName().equalsIgnoreCase(((Typed) raw).type)) {
					// Member index plus 2, matching the path - 2 in format, so the second member
					// gives path 3; the inner call gets its own array, so a nested select path is
					// dropped.
					path[0] = i + 2;
					return stored(((Typed) raw).value, members.get(i), instances, new int[1]);
				}
			}
			throw new SdaiException(SdaiException.EXCHANGE_ERROR, ((Typed) raw).type + " is not in " + domain.getName());
		}
		if (raw instanceof Reference) {
			CEntity instance = instances.get(((Reference) raw).id);
			if (instance == null) throw new SdaiException(SdaiException.EXCHANGE_ERROR, "#" + ((Reference) raw).id + " is not in the file");
			return instance;
		}
		if (raw instanceof List) {
			List<Object> list = new ArrayList<>();
			for (Object member : (List<?>) raw) list.add(stored(member, ((CData_type) base).getBase(), instances, new int[1]));
			return list;
		}
		if (raw instanceof Keyword) {
			String name = ((Keyword) raw).name.toLowerCase();
			// Items are matched lower-cased and coded from 1; a name not among them gives 0.
			if (base instanceof CData_type && ((CData_type) base).getKind() == CData_type.ENUMERATION) return ((CData_type) base).getItems().indexOf(name) + 1;
			// Anything but an enumeration is read as a logical: f gives 1, t gives 2, any other
			// name 3.
			return name.equals("f") ? 1 : name.equals("t") ? 2 : 3;
		}
		// INTEGER domains get an Integer through intValue, which narrows a Long beyond int range;
		// other domains get a Double, so 5 for a REAL attribute becomes 5.0.
		if (raw instanceof Number) return Value.simpleName(base).equals("INTEGER") ? (Object) ((Number) raw).intValue() : (Object) ((Number) raw).doubleValue();
		return raw;
	}

	/** An instance reference, #n. */
	private static final class Reference {
		final int id;

		Reference(int id) {
			this.id = id;
		}
	}

	private void skipSpace() {
		while (at < text.length() && Character.isWhitespace(text.charAt(at))) at++;
	}

	/**
	 * Skips whitespace but consumes no token; it matches by prefix, so peek("ENDSEC") is also true
	 * for a longer word starting that way.
	 */
	private boolean peek(String token) {
		skipSpace();
		return text.startsWith(token, at);
	}

	private void expect(String token) throws SdaiException {
		if (!peek(token)) throw new SdaiException(SdaiException.EXCHANGE_ERROR, "expected " + token + " at " + at);
		at += token.length();
	}

	private String word() throws SdaiException {
		skipSpace();
		int start = at;
		while (at < text.length() && (Character.isLetterOrDigit(text.charAt(at)) || text.charAt(at) == '_')) at++;
		if (start == at) throw new SdaiException(SdaiException.EXCHANGE_ERROR, "expected a name at " + at);
		return text.substring(start, at);
	}

	private Object value() throws SdaiException {
		skipSpace();
		if (at >= text.length()) throw new SdaiException(SdaiException.EXCHANGE_ERROR, "unexpected end");
		char c = text.charAt(at);
		if (c == '$' || c == '*') {
			at++;
			return null;
		}
		if (c == '#') {
			at++;
			return new Reference(Integer.parseInt(word()));
		}
		if (c == '.') {
			at++;
			String name = word();
			expect(".");
			return new Keyword(name);
		}
		if (c == '\'') {
			StringBuilder string = new StringBuilder();
			for (at++; at < text.length(); at++) {
				char d = text.charAt(at);
				if (d == '\'' && !text.startsWith("''", at)) break;
				// For a doubled apostrophe or backslash the first is skipped and the second
				// appended, so 'it''s' yields it's; a missing closing apostrophe makes the
				// following expect throw.
				if (d == '\'' || (d == '\\' && text.startsWith("\\\\", at))) at++;
				string.append(d);
			}
			expect("'");
			return string.toString();
		}
		if (c == '(') {
			at++;
			List<Object> list = new ArrayList<>();
			while (!peek(")")) {
				list.add(value());
				// Commas are consumed when present but not required, so (1 2) also reads as two
				// members.
				if (peek(",")) at++;
			}
			at++;
			return list;
		}
		if (Character.isLetter(c)) {
			String type = word();
			expect("(");
			Object inner = value();
			expect(")");
			return new Typed(type, inner);
		}
		int start = at;
		while (at < text.length() && "+-.0123456789Ee".indexOf(text.charAt(at)) >= 0) at++;
		String number = text.substring(start, at);
		try {
			// Plain signed digits become Long and everything else Double: 42 and -3 give Long,
			// 2.5E3 gives 2500.0, 1. gives 1.0; an empty run, or one that parseLong or parseDouble
			// rejects, becomes EXCHANGE_ERROR.
			return number.matches("[+-]?\\d+") ? (Object) Long.parseLong(number) : (Object) Double.parseDouble(number);
		} catch (NumberFormatException e) {
			throw new SdaiException(SdaiException.EXCHANGE_ERROR, "not a value at " + start);
		}
	}
}
