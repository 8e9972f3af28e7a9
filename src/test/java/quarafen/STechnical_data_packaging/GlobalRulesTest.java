/*
 * Builds small populations of entity instances with helper factories, then runs one global-rule
 * checker on each and asserts its int result and the labels it adds to a list of failed reasons.
 * The cases here expect 2 when every instance passes, and 1 plus labels such as "wr1" when one
 * breaks the rule. Every test calls fresh() first, directly or through a builder, so instances
 * from an earlier case never stay in the model. The helpers all write into the model field that
 * fresh() sets. Most tests build the same population twice and change a single instance, so that
 * one instance alone decides whether the rule passes.
 */
package quarafen.STechnical_data_packaging;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import quarafen.lang.A_string;
import quarafen.lang.CEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.SdaiModel;
import quarafen.lang.SdaiSession;
import quarafen.lang.Value;

public class GlobalRulesTest {
	/**
	 * Set only by fresh(); the helpers fail until it has run.
	 */
	private SdaiModel model;
	private SdaiContext ctx;

	/**
	 * Lets expect take any rule's run method as a method reference.
	 */
	private interface Rule {
		int run(SdaiContext context, A_string failed) throws SdaiException;
	}

	/**
	 * Opens a new session on every call, and ctx comes from that same session. Rebuilding both
	 * drops every instance made before.
	 */
	private void fresh() throws SdaiException {
		SdaiSession session = SdaiSession.openSession();
		model = session.createRepository("r").createSdaiModel("m");
		ctx = session.getSdaiContext();
	}

	@SuppressWarnings("unchecked")
	private <T extends CEntity> T mk(Class<T> c) throws SdaiException {
		return (T) model.createEntityInstance(c);
	}

	/**
	 * Gives the rule an empty list, then checks the returned int and the reasons by count and
	 * order. The list is 1-based, hence getByIndex(i + 1). With no reasons given, it asserts that
	 * nothing was reported.
	 */
	private void expect(int want, Rule rule, String... reasons) throws SdaiException {
		A_string failed = new A_string();
		assertEquals(want, rule.run(ctx, failed));
		assertEquals(reasons.length, failed.getMemberCount());
		for (int i = 0; i < reasons.length; i++) assertEquals(reasons[i], failed.getByIndex(i + 1));
	}

	/**
	 * Uses id as both id and name, so product names in the tests are their ids.
	 */
	private CProduct product(String id) throws SdaiException {
		CProduct p = mk(CProduct.class);
		p.setId(null, id);
		p.setName(null, id);
		return p;
	}

	/**
	 * Every formation gets id "1", so formations of one product are told apart only by identity.
	 */
	private CProduct_definition_formation formation(CProduct p) throws SdaiException {
		CProduct_definition_formation f = mk(CProduct_definition_formation.class);
		f.setId(null, "1");
		f.setOf_product(null, p);
		return f;
	}

	/**
	 * With no products passed, the category gets an empty products set.
	 */
	private CProduct_related_product_category category(String name, CProduct... products) throws SdaiException {
		CProduct_related_product_category c = mk(CProduct_related_product_category.class);
		c.setName(null, name);
		AProduct ps = c.createProducts(null);
		for (CProduct p : products) ps.addUnordered(p);
		return c;
	}

	/**
	 * The parent goes in category and the child in sub_category. The rules that need categorized()
	 * walk these links upward from a product's category.
	 */
	private void link(CProduct_category parent, CProduct_category sub) throws SdaiException {
		CProduct_category_relationship r = mk(CProduct_category_relationship.class);
		r.setName(null, "r");
		r.setCategory(null, parent);
		r.setSub_category(null, sub);
	}

	/**
	 * Attaches the role through a separate role_association that points at item. Nothing on item
	 * itself is changed.
	 */
	private void role(CEntity item, String name) throws SdaiException {
		CObject_role r = mk(CObject_role.class);
		r.setName(null, name);
		CRole_association a = mk(CRole_association.class);
		a.setRole(null, r);
		a.setItem_with_role(null, item);
	}

	/**
	 * Generic so that subtypes such as CDocument_file come back with their own type.
	 */
	private <T extends CDocument> T document(Class<? extends T> c, String id) throws SdaiException {
		T d = mk(c);
		d.setId(null, id);
		d.setName(null, id);
		return d;
	}

	/**
	 * The role name goes on the reference, not on the document. With no items, the items set is
	 * left empty.
	 */
	private CApplied_document_reference reference(CDocument d, String roleName, CEntity... items) throws SdaiException {
		CApplied_document_reference r = mk(CApplied_document_reference.class);
		r.setAssigned_document(null, d);
		r.setSource(null, "s");
		ADocument_reference_item is = r.createItems(null);
		for (CEntity i : items) is.addUnordered(i);
		role(r, roleName);
		return r;
	}

	private CProperty_definition property(String name) throws SdaiException {
		CProperty_definition pd = mk(CProperty_definition.class);
		pd.setName(null, name);
		return pd;
	}

	/**
	 * Makes a new representation for each call, so two calls on one property definition give it
	 * two representations.
	 */
	private CProperty_definition_representation representation(CProperty_definition pd, String repName) throws SdaiException {
		CRepresentation r = mk(CRepresentation.class);
		r.setName(null, repName);
		CProperty_definition_representation pdr = mk(CProperty_definition_representation.class);
		pdr.setDefinition(null, pd);
		pdr.setUsed_representation(null, r);
		return pdr;
	}

	private CApplied_approval_assignment approvalAssignment(CApproval ap, String roleName, CEntity... items) throws SdaiException {
		CApplied_approval_assignment a = mk(CApplied_approval_assignment.class);
		a.setAssigned_approval(null, ap);
		AApproval_item is = a.createItems(null);
		for (CEntity i : items) is.addUnordered(i);
		role(a, roleName);
		return a;
	}

	private CApproval approval(String level) throws SdaiException {
		CApproval ap = mk(CApproval.class);
		ap.setLevel(null, level);
		return ap;
	}

	/**
	 * A null argument leaves that attribute unset, and the alignment and font tests depend on
	 * this.
	 */
	private CText_literal text(String alignment, CEntity font) throws SdaiException {
		CText_literal t = mk(CText_literal.class);
		if (alignment != null) t.setAlignment(null, alignment);
		if (font != null) t.setFont(null, font);
		return t;
	}

	@Test
	public void indenturedLevelTag() throws SdaiException {
		// The first two properties are the same in both rounds. "part property" with an "other"
		// representation passes, but a "part property" with an "indentured level tag"
		// representation fails wr1.
		for (String second : new String[] {"indentured data list entry property", "part property"}) {
			fresh();
			representation(property("exchange entry property"), "indentured level tag");
			representation(property("part property"), "other");
			representation(property(second), "indentured level tag");
			if (second.startsWith("part")) expect(1, new RIndentured_level_tag_identification_constraint()::run, "wr1");
			else expect(2, new RIndentured_level_tag_identification_constraint()::run);
		}
	}

	@Test
	public void itemSourceInformation() throws SdaiException {
		fresh();
		// A property with another name and no "source information type" representation does not
		// fail the rule.
		representation(property("other"), "other");
		expect(2, new RItem_source_information_identification_constraint()::run);
		// In each round a plain "other" property with no representation passes. Only the second
		// "source information" property changes, and it fails when its representation is named
		// "other".
		for (String repName : new String[] {"source information type", "other"}) {
			fresh();
			representation(property("source information"), "source information type");
			property("other");
			representation(property("source information"), repName);
			if (repName.equals("other")) expect(1, new RItem_source_information_identification_constraint()::run, "wr1");
			else expect(2, new RItem_source_information_identification_constraint()::run);
		}
		// a later property with the representation does not hide an earlier one without it
		fresh();
		representation(property("source information"), "other");
		representation(property("source information"), "source information type");
		expect(1, new RItem_source_information_identification_constraint()::run, "wr1");
	}

	@Test
	public void dependentNamedUnit() throws SdaiException {
		// Two measures each use their own length unit, which passes. In the second round one more
		// length unit that no measure refers to makes the rule fail wr1.
		for (int unused = 0; unused <= 1; unused++) {
			fresh();
			for (int i = 0; i < 2; i++) mk(CMeasure_with_unit.class).setUnit_component(null, mk(CLength_unit.class));
			if (unused == 1) mk(CLength_unit.class);
			if (unused == 1) expect(1, new RDependent_instantiable_named_unit()::run, "wr1");
			else expect(2, new RDependent_instantiable_named_unit()::run);
		}
	}

	@Test
	public void textLiteralFont() throws SdaiException {
		fresh();
		CExternally_defined_text_font font = mk(CExternally_defined_text_font.class);
		// Two literals share one externally defined font and a third has its own; each case
		// passes.
		text("left", font);
		text("right", font);
		text("left", mk(CExternally_defined_text_font.class));
		expect(2, new RText_literal_font_requires_externally_defined_text_font()::run);
		fresh();
		text("left", mk(CExternally_defined_text_font.class));
		// A pre-defined font alone is enough to fail wr1.
		text("left", mk(CPre_defined_text_font.class));
		expect(1, new RText_literal_font_requires_externally_defined_text_font()::run, "wr1");
		// TYPEOF of an unset font is empty, so the literal breaks the rule
		fresh();
		text("left", null);
		expect(1, new RText_literal_font_requires_externally_defined_text_font()::run, "wr1");
	}

	@Test
	public void textLiteralAlignment() throws SdaiException {
		fresh();
		text("left", null);
		text("center", null);
		text("right", null);
		text(null, null); // unset: UNKNOWN, not counted
		expect(2, new RText_literal_alignment_baseline_constraint()::run);
		fresh();
		// "center" passes as it does above, so "top" is the value that fails.
		text("center", null);
		text("top", null);
		expect(1, new RText_literal_alignment_baseline_constraint()::run, "wr1");
	}

	/**
	 * related is typed CEntity, so a formation or a product definition can be passed in place of a
	 * product.
	 */
	private void associate(CDocument d, CEntity related) throws SdaiException {
		CDocument_product_association a = mk(CDocument_product_association.class);
		a.setName(null, "a");
		a.setRelating_document(null, d);
		a.setRelated_product(null, related);
	}

	// the document's second association names a product, a formation or a definition
	private CDocument indenturedList(String roleName, int kind, String lastCategory) throws SdaiException {
		// Resets the model itself, so callers must not build anything before it. P0 is always in
		// the "indentured data list" category and is associated first.
		fresh();
		CDocument d = document(CDocument.class, "D1");
		reference(d, roleName);
		CProduct p0 = product("P0"), p = product("P1");
		category("indentured data list", p0);
		category(lastCategory, p);
		associate(d, p0);
		CProduct_definition pd = mk(CProduct_definition.class);
		CProduct_definition_formation f = formation(p);
		pd.setFormation(null, f);
		// kind 0 associates P1, kind 1 its formation and kind 2 a definition of that formation. In
		// each case P1 sits in lastCategory.
		associate(d, kind == 0 ? p : kind == 1 ? f : pd);
		// D2 has role "other" and an uncategorized product, and it appears in every case without
		// changing the expected result.
		CDocument other = document(CDocument.class, "D2");
		reference(other, "other");
		associate(other, product("P2"));
		return d;
	}

	@Test
	public void indenturedListMethod() throws SdaiException {
		// roles[k], kind k and good[k] go together. For example k = 1 associates P1's formation
		// under "indentured by item" and passes only when P1 is in "data definition exchange".
		String[] roles = {"indentured by document", "indentured by item", "indentured by item and document"};
		String[] good = {"indentured data list", "data definition exchange", "indentured data list"};
		// Under role "other" the "part" category is not checked, so this case passes.
		indenturedList("other", 0, "part");
		expect(2, new RIndentured_list_method_identification_constraint()::run);
		for (int k = 0; k < 3; k++) {
			indenturedList(roles[k], k, good[k]);
			expect(2, new RIndentured_list_method_identification_constraint()::run);
			indenturedList(roles[k], k, "part");
			expect(1, new RIndentured_list_method_identification_constraint()::run, "wr1");
		}
		// a later association whose product is listed does not mend the earlier one
		CDocument d = indenturedList(roles[0], 0, "part");
		CProduct p3 = product("P3");
		category("indentured data list", p3);
		associate(d, p3);
		expect(1, new RIndentured_list_method_identification_constraint()::run, "wr1");
	}

	@Test
	public void oneSinglePresentation() throws SdaiException {
		// Q is in "part", so presenting its formation twice passes. P1 is in "data definition
		// exchange": f1 shown once passes, and f2 passes when shown == 1 and fails wr1 when shown
		// == 2.
		for (int shown = 1; shown <= 2; shown++) {
			fresh();
			CProduct p = product("P1"), q = product("P2");
			category("data definition exchange", p);
			category("part", q);
			CProduct_definition_formation f1 = formation(p), f2 = formation(p), g = formation(q);
			for (int i = 0; i < 2; i++) mk(CApplied_presented_item.class).createItems(null).addUnordered(g);
			mk(CApplied_presented_item.class).createItems(null).addUnordered(f1);
			for (int i = 0; i < shown; i++) mk(CApplied_presented_item.class).createItems(null).addUnordered(f2);
			if (shown == 2) expect(1, new RData_definition_exchange_restrict_to_one_presentation()::run, "wr1");
			else expect(2, new RData_definition_exchange_restrict_to_one_presentation()::run);
		}
	}

	/**
	 * Each status points back to r through assigned_request, so statuses is how many statuses r
	 * ends up with.
	 */
	private CVersioned_action_request request(String id, int statuses) throws SdaiException {
		CVersioned_action_request r = mk(CVersioned_action_request.class);
		r.setId(null, id);
		r.setVersion(null, "1");
		r.setPurpose(null, "fix");
		for (int i = 0; i < statuses; i++) {
			CAction_request_status s = mk(CAction_request_status.class);
			s.setStatus(null, "proposed");
			s.setAssigned_request(null, r);
		}
		return r;
	}

	@Test
	public void versionedRequestStatus() throws SdaiException {
		fresh();
		request("R1", 1);
		request("R2", 1);
		expect(2, new RVersioned_action_request_requires_status()::run);
		// R1 keeps one status. R2 with none, or with two, makes the rule fail wr1.
		for (int bad : new int[] {0, 2}) {
			fresh();
			request("R1", 1);
			request("R2", bad);
			expect(1, new RVersioned_action_request_requires_status()::run, "wr1");
		}
	}

	// P1's category reaches 'document' through a middle one, P2's first one straight when linked
	// (its second, linked one does not mend it); P3 has no formation.
	private CProduct_category categorized(String name, boolean linked) throws SdaiException {
		fresh();
		// Returned to callers so they can link more categories under "document".
		CProduct_category doc = mk(CProduct_category.class);
		doc.setName(null, "document");
		CProduct_category mid = mk(CProduct_category.class);
		mid.setName(null, "group");
		link(doc, mid);
		CProduct p1 = product("P1"), p2 = product("P2");
		formation(p1);
		formation(p2);
		link(mid, category(name, p1));
		CProduct_related_product_category c2 = category(name, p2);
		if (linked) link(doc, c2);
		// This second category of P2 is always linked straight to doc, so in the unlinked cases
		// only P2's first category is left without a path.
		link(doc, category(name, p2));
		category(name, product("P3"));
		return doc;
	}

	@Test
	public void indenturedDataList() throws SdaiException {
		// The unlinked category has another name here, so it is not checked and the case passes.
		categorized("sheet", false);
		expect(2, new RIndentured_data_list_identification_constraint()::run);
		categorized("indentured data list", true);
		expect(2, new RIndentured_data_list_identification_constraint()::run);
		categorized("indentured data list", false);
		expect(1, new RIndentured_data_list_identification_constraint()::run, "wr1");
		// a later formation whose category reaches 'document' does not mend P2's
		CProduct_category doc = categorized("indentured data list", false);
		// P4 is added after P2; the expected wr1 shows that P2 is still checked.
		CProduct p4 = product("P4");
		formation(p4);
		link(doc, category("indentured data list", p4));
		expect(1, new RIndentured_data_list_identification_constraint()::run, "wr1");
	}

	@Test
	public void sheet() throws SdaiException {
		categorized("sheet", true);
		expect(2, new RIdentification_of_sheet_constraint()::run);
		categorized("sheet", false);
		expect(1, new RIdentification_of_sheet_constraint()::run, "wr1");
	}

	@Test
	public void dataDefinitionExchangeAsDocument() throws SdaiException {
		categorized("data definition exchange", true);
		expect(2, new RData_definition_exchange_categorized_as_document()::run);
		categorized("data definition exchange", false);
		expect(1, new RData_definition_exchange_categorized_as_document()::run, "wr1");
	}

	private void distributionNotice(String lastRole) throws SdaiException {
		fresh();
		// The first two assignments are the same in both cases, so only the third approval decides
		// the result, through the role of its approval_person_organization.
		approvalAssignment(approval("A"), "distribution notice");
		approvalAssignment(approval(""), "other");
		CApproval ap = approval("");
		approvalAssignment(ap, "distribution notice");
		CApproval_role r = mk(CApproval_role.class);
		r.setRole(null, lastRole);
		CApproval_person_organization apo = mk(CApproval_person_organization.class);
		apo.setAuthorized_approval(null, ap);
		apo.setRole(null, r);
	}

	@Test
	public void distributionNoticeSupport() throws SdaiException {
		distributionNotice("distribution authorization");
		// "distribution authorization" passes and "reviewer" fails wr1.
		expect(2, new RDistribution_notice_approval_requires_supporting_data()::run);
		distributionNotice("reviewer");
		expect(1, new RDistribution_notice_approval_requires_supporting_data()::run, "wr1");
	}

	/**
	 * Each call adds another representation type to the same document.
	 */
	private void represent(CDocument d, String type) throws SdaiException {
		CDocument_representation_type drt = mk(CDocument_representation_type.class);
		drt.setName(null, type);
		drt.setRepresented_document(null, d);
	}

	// bad: 1 no 'digital' or 'physical' type, 2 an item that is not a document_file, 3 no item
	private void listOfFiles(int bad) throws SdaiException {
		fresh();
		CDocument_file f1 = document(CDocument_file.class, "F1");
		represent(f1, "digital");
		CDocument f2 = document(bad == 2 ? CDocument.class : CDocument_file.class, "F2");
		represent(f2, "paper");
		// With bad == 0, F2 carries "paper" and "physical". Passing then shows one matching type
		// among several is enough.
		represent(f2, bad == 1 ? "paper" : "physical");
		// F1 is referenced by two lists, D here and D2 below, which is allowed.
		reference(document(CDocument.class, "D"), "list of files", f1);
		reference(document(CDocument.class, "D2"), "list of files", bad == 3 ? new CEntity[0] : new CEntity[] {f1, f2});
		// E's role is "other", so its plain document item is not checked.
		reference(document(CDocument.class, "E"), "other", document(CDocument.class, "X"));
	}

	@Test
	public void simpleListOfFiles() throws SdaiException {
		listOfFiles(0);
		expect(2, new RSimple_list_of_files_constraint()::run);
		for (int bad = 1; bad <= 3; bad++) {
			listOfFiles(bad);
			expect(1, new RSimple_list_of_files_constraint()::run, "wr1");
		}
	}

	@Test
	public void simpleListOfElements() throws SdaiException {
		fresh();
		CDocument d = document(CDocument.class, "D");
		reference(d, "list of elements", formation(product("P1")));
		reference(d, "list of elements", formation(product("P2")), formation(product("P3")));
		// A reference whose role is not "list of elements" may list the document itself.
		reference(d, "other", d);
		expect(2, new RSimple_list_of_elements_constraint()::run);
		for (int bad = 1; bad <= 2; bad++) {
			fresh();
			d = document(CDocument.class, "D");
			// Case 1 puts a document among formations and case 2 gives an empty items set; both
			// fail wr1.
			reference(d, "list of elements", bad == 1 ? new CEntity[] {formation(product("P1")), d} : new CEntity[0]);
			expect(1, new RSimple_list_of_elements_constraint()::run, "wr1");
		}
	}

	@Test
	public void headerProperty() throws SdaiException {
		for (String lastRole : new String[] {"data usage rights", "other"}) {
			fresh();
			// Across the two rounds only lastRole changes, so the "list header" property passes or
			// fails on the role of its approval assignment.
			representation(property("document header"), "r");
			approvalAssignment(approval("A"), "release authentication", property("sheet header"));
			property("header");
			approvalAssignment(approval("A"), lastRole, property("list header"));
			if (lastRole.equals("other")) expect(1, new RHeader_configuration_restricts_property_definition()::run, "wr1");
			else expect(2, new RHeader_configuration_restricts_property_definition()::run);
		}
	}

	private void drawingSuffix(CProduct relating, CProduct related) throws SdaiException {
		CProduct_relationship r = mk(CProduct_relationship.class);
		r.setId(null, "1");
		// The tests depend on this exact relationship name.
		r.setName(null, "drawing suffix number combination");
		r.setRelating_product(null, relating);
		r.setRelated_product(null, related);
	}

	@Test
	public void drawingSuffixNumber() throws SdaiException {
		fresh();
		// P1 in "part" relating P2 in "document" passes, and so does uncategorized P4 relating P3
		// in "document".
		CProduct p1 = product("P1"), p2 = product("P2"), p3 = product("P3");
		category("part", p1);
		category("document", p2, p3);
		drawingSuffix(p1, p2);
		drawingSuffix(product("P4"), p3);
		expect(2, new RDrawing_suffix_number_combination_identification_constraint()::run);
		// It fails when the relating product has no category and the related one is only in
		// "part". It also fails when both are in "document" and the related one is also in "part".
		for (boolean relatingInDocument : new boolean[] {false, true}) {
			fresh();
			p1 = product("P1");
			p2 = product("P2");
			category("part", p2);
			if (relatingInDocument) category("document", p1, p2);
			drawingSuffix(p1, p2);
			expect(1, new RDrawing_suffix_number_combination_identification_constraint()::run, "wr1");
		}
	}

	/**
	 * elements counts relationships naming pd as the related definition. versions counts
	 * relationships naming pd's formation as the related formation.
	 */
	private void supersede(CProduct_definition pd, int elements, int versions) throws SdaiException {
		for (int i = 0; i < elements; i++) {
			CProduct_definition_relationship r = mk(CProduct_definition_relationship.class);
			r.setName(null, "superseded element");
			r.setRelating_product_definition(null, mk(CProduct_definition.class));
			r.setRelated_product_definition(null, pd);
		}
		for (int i = 0; i < versions; i++) {
			CProduct_definition_formation_relationship r = mk(CProduct_definition_formation_relationship.class);
			r.setName(null, "superseded version");
			r.setRelating_product_definition_formation(null, formation(product("old")));
			// The formation is read back by attribute name through Value and cast, because only
			// the definition is passed in.
			r.setRelated_product_definition_formation(null, (CProduct_definition_formation) Value.alloc().set(ctx, pd).getAttribute("formation", ctx).getInstance());
		}
	}

	/**
	 * The context name is attached through a separate association instance.
	 */
	private CProduct_definition definition(String contextName) throws SdaiException {
		CProduct_definition pd = mk(CProduct_definition.class);
		pd.setId(null, "pd");
		pd.setFormation(null, formation(product("P")));
		CProduct_definition_context c = mk(CProduct_definition_context.class);
		c.setName(null, contextName);
		CProduct_definition_context_association a = mk(CProduct_definition_context_association.class);
		a.setDefinition(null, pd);
		a.setFrame_of_reference(null, c);
		return pd;
	}

	@Test
	public void supersededElement() throws SdaiException {
		fresh();
		supersede(definition("data definition entry"), 1, 1);
		supersede(definition("document version"), 1, 0);
		// The "design" context passes even with two of each, so other contexts are not checked.
		supersede(definition("design"), 2, 2);
		expect(2, new RData_definition_entry_string_restrict_for_superseded_element()::run);
		String[] names = {"data definition entry", "document version", "indentured data list entry", "a representation of a document version"};
		// Each pair is {elements, versions} for names[i].
		int[][] counts = {{2, 1}, {1, 2}, {2, 2}, {2, 0}};
		for (int i = 0; i < 4; i++) {
			fresh();
			supersede(definition(names[i]), counts[i][0], counts[i][1]);
			// Fewer than two versions expects wr1 only, as {2, 1} and {2, 0} do. {1, 2} expects
			// wr2 only, and {2, 2} expects wr2 then wr1, in that order.
			if (counts[i][1] < 2) expect(1, new RData_definition_entry_string_restrict_for_superseded_element()::run, "wr1");
			else if (counts[i][0] < 2) expect(1, new RData_definition_entry_string_restrict_for_superseded_element()::run, "wr2");
			else expect(1, new RData_definition_entry_string_restrict_for_superseded_element()::run, "wr2", "wr1");
		}
	}
}
