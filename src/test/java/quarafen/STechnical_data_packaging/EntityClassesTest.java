/*
 * Exercises generated entity classes of the TECHNICAL_DATA_PACKAGING schema against a fresh model
 * in a new session, which the @Before method opens for every test. Each test creates instances,
 * sets explicit attributes through the typed setters, and reads them back twice: through the typed
 * getters and through the generic Value path in val. It then checks derived attributes, where-rule
 * results (1 FALSE, 2 TRUE, 3 UNKNOWN) and usedin counts over ctx.domain. It ends by writing the
 * model, reading it into another session and checking that the text is unchanged. The code helper
 * checks the SdaiException code raised for unset or not-allowed reads.
 */
package quarafen.STechnical_data_packaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Before;
import org.junit.Test;

import quarafen.dictionary.EAttribute;
import quarafen.lang.AEntity;
import quarafen.lang.A_double;
import quarafen.lang.CAggregate;
import quarafen.lang.CEntity;
import quarafen.lang.EEntity;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.SdaiModel;
import quarafen.lang.SdaiSession;
import quarafen.lang.Value;

/** The 24 entity classes of the first commit: attributes, derived attributes, usedin and where rules. */
public class EntityClassesTest {
	/**
	 * The model every make call creates into; it is replaced before each test, so instances never
	 * carry over between tests.
	 */
	private SdaiModel model;
	/**
	 * Supplies the context that every Value operation takes, and the domain that each usedin call
	 * searches.
	 */
	private SdaiContext ctx;

	@Before
	public void open() throws SdaiException {
		// Each test gets its own session, repository and model, so the usedin counts below only
		// see instances made in that test.
		SdaiSession session = SdaiSession.openSession();
		model = session.createRepository("r").createSdaiModel("m");
		ctx = session.getSdaiContext();
	}

	@SuppressWarnings("unchecked")
	private <T> T make(Class<T> cls) throws SdaiException {
		// The cast is unchecked because createEntityInstance is not typed by the class argument;
		// callers pass the concrete class and use the result as that class.
		return (T) model.createEntityInstance(cls);
	}

	/**
	 * Reads an attribute the generic way: a Value typed as the instance's entity is set to the
	 * instance and asked for the attribute. This overload looks up a dictionary attribute, such as
	 * those from the static attributeX methods; the next one looks up a name string.
	 */
	private Value val(Object x, EAttribute attribute) throws SdaiException {
		return Value.alloc(((CEntity) x).getInstanceType()).set(ctx, x).getAttribute(attribute, ctx);
	}

	/**
	 * Same as above but looks the attribute up by name; tests mix both overloads so both lookups
	 * are exercised, including names of inherited and derived attributes such as "dim".
	 */
	private Value val(Object x, String attribute) throws SdaiException {
		return Value.alloc(((CEntity) x).getInstanceType()).set(ctx, x).getAttribute(attribute, ctx);
	}

	/**
	 * Entities must be the very same instance. Any other value is wrapped in an untyped Value and
	 * compared with the logical equal, which must give TRUE (2); FALSE or UNKNOWN fails. For
	 * example is(5.0, v) passes when v holds the real 5.0.
	 */
	private void is(Object expected, Value actual) throws SdaiException {
		if (expected instanceof CEntity) assertSame(expected, actual.getInstance());
		else assertEquals(2, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, actual, Value.alloc().set(ctx, expected)).getLogical());
	}

	/**
	 * The count is checked first, so extra members fail even when the leading ones match.
	 * Aggregates are indexed from 1, hence i + 1; order matters, so members(x, f1, f2) fails for
	 * the order f2, f1.
	 */
	private void members(Value aggregate, Object... expected) throws SdaiException {
		assertEquals(expected.length, aggregate.getMemberCount());
		for (int i = 0; i < expected.length; i++) assertSame(expected[i], aggregate.getByIndex(i + 1).getInstance());
	}

	/**
	 * Members go in with addUnordered; the tests still expect them back in insertion order when
	 * members checks them.
	 */
	private static void fill(CAggregate aggregate, Object... members) throws SdaiException {
		for (Object member : members) aggregate.addUnordered(member);
	}

	/**
	 * Lets a lambda throw the checked SdaiException, which a Runnable could not.
	 */
	private interface Call {
		void run() throws SdaiException;
	}

	/**
	 * Passes only when the call throws an SdaiException with exactly that code. No exception
	 * reaches fail, whose AssertionError is not caught here; other exception types also escape and
	 * fail the test.
	 */
	private static void code(int expected, Call call) {
		try {
			call.run();
			fail("no SdaiException " + expected);
		} catch (SdaiException e) {
			assertEquals(expected, e.code);
		}
	}

	/** Saves the model and reloads it in another session: the copy saves to the same text. */
	private void roundTrip() throws SdaiException {
		// The two writers hold the original text and the text of the reloaded copy.
		StringWriter first = new StringWriter(), second = new StringWriter();
		model.write(first);
		// The copy lives in its own session, so reading it adds nothing to the test's ctx.domain
		// or model.
		SdaiModel copy = SdaiSession.openSession().createRepository("c").createSdaiModel("c");
		copy.read(new StringReader(first.toString()));
		copy.write(second);
		// Any attribute that write or read loses, adds or reorders shows up as a difference in the
		// text.
		assertEquals(first.toString(), second.toString());
	}

	/** A representation of the items whose context is geometric with that dimension. */
	private CRepresentation represent(int dimension, Object... items) throws SdaiException {
		// The dim derived attribute of a geometric item comes from a representation that holds it;
		// this builds one whose geometric context has the given coordinate space dimension, for
		// example represent(3, c) gives c a dim of 3.
		CGeometric_representation_context context = make(CGeometric_representation_context.class);
		context.setCoordinate_space_dimension(null, dimension);
		CRepresentation representation = make(CRepresentation.class);
		representation.setContext_of_items(null, context);
		fill(representation.createItems(null), items);
		return representation;
	}

	private int dim(Object item) throws SdaiException {
		// Reads dim through the generic path by name, to set beside the typed getDim call in each
		// test.
		return val(item, "dim").getInteger();
	}

	private CDirection direction(double... ratios) throws SdaiException {
		// The number of ratios given is the direction's size: in the vector test direction(1, 0,
		// 0) yields dim 3 and direction(1, 1) yields dim 2.
		CDirection direction = make(CDirection.class);
		A_double list = direction.createDirection_ratios(null);
		for (double ratio : ratios) list.addUnordered(ratio);
		return direction;
	}

	private CRole_association roleOf(Object item, CObject_role role) throws SdaiException {
		// The derived role of the applied assignments is read from role associations whose
		// item_with_role is the assignment.
		CRole_association association = make(CRole_association.class);
		association.setRole(null, role);
		association.setItem_with_role(null, (EEntity) item);
		return association;
	}

	@Test
	public void appliedContractAssignment() throws SdaiException {
		CContract contract = make(CContract.class);
		CProduct_definition_formation f1 = make(CProduct_definition_formation.class), f2 = make(CProduct_definition_formation.class);
		CApplied_contract_assignment a = make(CApplied_contract_assignment.class), b = make(CApplied_contract_assignment.class);
		// Items are read before they are set, which raises 430.
		code(430, () -> a.getItems(null));
		a.setAssigned_contract(null, contract);
		fill(a.createItems(null), f1, f2);
		b.setAssigned_contract(null, contract);
		fill(b.createItems(null), f2);
		CObject_role role = make(CObject_role.class);
		// Exactly one association names a, so a.getRole gives that role; b has none and gets null.
		roleOf(a, role);
		is(contract, val(a, "assigned_contract"));
		members(val(a, CApplied_contract_assignment.attributeItems(null)), f1, f2);
		assertSame(role, a.getRole(null));
		is(role, val(a, CApplied_contract_assignment.attributeRole(null)));
		assertNull(b.getRole(null));
		// The derived role cannot be tested with testRole; code 500 is raised, as for the other
		// derived attributes below.
		code(500, () -> a.testRole(null));
		// The contract is referenced by both a and b, so 2; f1 sits only in a's items (1), f2 in
		// both (2).
		assertEquals(2, CApplied_contract_assignment.usedinAssigned_contract(null, contract, ctx.domain, new AEntity()));
		assertEquals(1, CApplied_contract_assignment.usedinItems(null, f1, ctx.domain, new AEntity()));
		assertEquals(2, CApplied_contract_assignment.usedinItems(null, f2, ctx.domain, new AEntity()));
		roundTrip();
	}

	@Test
	public void appliedDateAndTimeAssignment() throws SdaiException {
		CDate_and_time when = make(CDate_and_time.class);
		CDate_time_role created = make(CDate_time_role.class), released = make(CDate_time_role.class);
		CProduct_definition_formation f1 = make(CProduct_definition_formation.class), f2 = make(CProduct_definition_formation.class);
		CApplied_date_and_time_assignment a = make(CApplied_date_and_time_assignment.class), b = make(CApplied_date_and_time_assignment.class);
		// Reading items before they are set raises 430, as in every applied assignment test.
		code(430, () -> a.getItems(null));
		a.setAssigned_date_and_time(null, when);
		a.setRole(null, created);
		fill(a.createItems(null), f1, f2);
		b.setAssigned_date_and_time(null, when);
		b.setRole(null, released);
		fill(b.createItems(null), f2);
		is(when, val(a, "assigned_date_and_time"));
		is(created, val(a, "role"));
		members(val(a, CApplied_date_and_time_assignment.attributeItems(null)), f1, f2);
		assertEquals(2, CApplied_date_and_time_assignment.usedinAssigned_date_and_time(null, when, ctx.domain, new AEntity()));
		// Only b uses the released role, so 1.
		assertEquals(1, CApplied_date_and_time_assignment.usedinRole(null, released, ctx.domain, new AEntity()));
		assertEquals(1, CApplied_date_and_time_assignment.usedinItems(null, f1, ctx.domain, new AEntity()));
		// f2 is in the items of both a and b.
		assertEquals(2, CApplied_date_and_time_assignment.usedinItems(null, f2, ctx.domain, new AEntity()));
		roundTrip();
	}

	@Test
	public void appliedDateAssignment() throws SdaiException {
		CDate date = make(CDate.class);
		CDate_role release = make(CDate_role.class), expiry = make(CDate_role.class);
		CProduct_definition_formation f1 = make(CProduct_definition_formation.class), f2 = make(CProduct_definition_formation.class);
		CApplied_date_assignment a = make(CApplied_date_assignment.class), b = make(CApplied_date_assignment.class);
		// Unset items again raise 430.
		code(430, () -> a.getItems(null));
		a.setAssigned_date(null, date);
		a.setRole(null, release);
		fill(a.createItems(null), f1, f2);
		b.setAssigned_date(null, date);
		b.setRole(null, expiry);
		fill(b.createItems(null), f2);
		is(date, val(a, "assigned_date"));
		is(release, val(a, "role"));
		members(val(a, CApplied_date_assignment.attributeItems(null)), f1, f2);
		assertEquals(2, CApplied_date_assignment.usedinAssigned_date(null, date, ctx.domain, new AEntity()));
		// Only b uses the expiry role, so 1.
		assertEquals(1, CApplied_date_assignment.usedinRole(null, expiry, ctx.domain, new AEntity()));
		assertEquals(1, CApplied_date_assignment.usedinItems(null, f1, ctx.domain, new AEntity()));
		assertEquals(2, CApplied_date_assignment.usedinItems(null, f2, ctx.domain, new AEntity()));
		roundTrip();
	}

	@Test
	public void appliedDocumentReference() throws SdaiException {
		CDocument document = make(CDocument.class);
		CProduct_definition_formation f1 = make(CProduct_definition_formation.class), f2 = make(CProduct_definition_formation.class);
		CApplied_document_reference a = make(CApplied_document_reference.class), b = make(CApplied_document_reference.class);
		// Unset items raise 430 here too.
		code(430, () -> a.getItems(null));
		a.setAssigned_document(null, document);
		a.setSource(null, "s");
		fill(a.createItems(null), f1, f2);
		b.setAssigned_document(null, document);
		fill(b.createItems(null), f2);
		CObject_role role = make(CObject_role.class);
		roleOf(a, role);
		// two associations give no role
		roleOf(b, role);
		// b now has two associations with different roles, which is why its role below is null.
		roleOf(b, make(CObject_role.class));
		// The dictionary attribute of the supertype document_reference reads assigned_document on
		// this subtype instance.
		is(document, val(a, CDocument_reference.attributeAssigned_document(null)));
		is("s", val(a, "source"));
		members(val(a, CApplied_document_reference.attributeItems(null)), f1, f2);
		assertSame(role, a.getRole(null));
		is(role, val(a, CApplied_document_reference.attributeRole(null)));
		// b has two associations, so no single role is derived and getRole returns null.
		assertNull(b.getRole(null));
		code(500, () -> a.testRole(null));
		// The document is assigned by both a and b.
		assertEquals(2, CApplied_document_reference.usedinAssigned_document(null, document, ctx.domain, new AEntity()));
		assertEquals(1, CApplied_document_reference.usedinItems(null, f1, ctx.domain, new AEntity()));
		assertEquals(2, CApplied_document_reference.usedinItems(null, f2, ctx.domain, new AEntity()));
		roundTrip();
	}

	@Test
	public void appliedDocumentUsageConstraintAssignment() throws SdaiException {
		CDocument_usage_constraint usage = make(CDocument_usage_constraint.class);
		CDocument_usage_role r1 = make(CDocument_usage_role.class), r2 = make(CDocument_usage_role.class);
		CProduct_definition_formation f1 = make(CProduct_definition_formation.class), f2 = make(CProduct_definition_formation.class);
		CApplied_document_usage_constraint_assignment a = make(CApplied_document_usage_constraint_assignment.class),
				b = make(CApplied_document_usage_constraint_assignment.class);
		// Items are unset here, so the read raises 430.
		code(430, () -> a.getItems(null));
		a.setAssigned_document_usage(null, usage);
		a.setRole(null, r1);
		fill(a.createItems(null), f1, f2);
		b.setAssigned_document_usage(null, usage);
		b.setRole(null, r2);
		fill(b.createItems(null), f2);
		is(usage, val(a, "assigned_document_usage"));
		is(r1, val(a, "role"));
		members(val(a, CApplied_document_usage_constraint_assignment.attributeItems(null)), f1, f2);
		assertEquals(2, CApplied_document_usage_constraint_assignment.usedinAssigned_document_usage(null, usage, ctx.domain, new AEntity()));
		// r2 is used only by b.
		assertEquals(1, CApplied_document_usage_constraint_assignment.usedinRole(null, r2, ctx.domain, new AEntity()));
		assertEquals(1, CApplied_document_usage_constraint_assignment.usedinItems(null, f1, ctx.domain, new AEntity()));
		assertEquals(2, CApplied_document_usage_constraint_assignment.usedinItems(null, f2, ctx.domain, new AEntity()));
		roundTrip();
	}

	@Test
	public void appliedOrganizationAssignment() throws SdaiException {
		COrganization organization = make(COrganization.class);
		COrganization_role owner = make(COrganization_role.class), maker = make(COrganization_role.class);
		CProduct_definition_formation f1 = make(CProduct_definition_formation.class), f2 = make(CProduct_definition_formation.class);
		CApplied_organization_assignment a = make(CApplied_organization_assignment.class), b = make(CApplied_organization_assignment.class);
		// The unset items read raises 430 before anything is set.
		code(430, () -> a.getItems(null));
		a.setAssigned_organization(null, organization);
		a.setRole(null, owner);
		fill(a.createItems(null), f1, f2);
		b.setAssigned_organization(null, organization);
		b.setRole(null, maker);
		fill(b.createItems(null), f2);
		is(organization, val(a, "assigned_organization"));
		is(owner, val(a, "role"));
		members(val(a, CApplied_organization_assignment.attributeItems(null)), f1, f2);
		assertEquals(2, CApplied_organization_assignment.usedinAssigned_organization(null, organization, ctx.domain, new AEntity()));
		// Only b has the maker role.
		assertEquals(1, CApplied_organization_assignment.usedinRole(null, maker, ctx.domain, new AEntity()));
		assertEquals(1, CApplied_organization_assignment.usedinItems(null, f1, ctx.domain, new AEntity()));
		assertEquals(2, CApplied_organization_assignment.usedinItems(null, f2, ctx.domain, new AEntity()));
		roundTrip();
	}

	@Test
	public void appliedOrganizationalProjectAssignment() throws SdaiException {
		COrganizational_project project = make(COrganizational_project.class);
		COrganizational_project_role r1 = make(COrganizational_project_role.class), r2 = make(COrganizational_project_role.class);
		CProduct_definition_formation f1 = make(CProduct_definition_formation.class), f2 = make(CProduct_definition_formation.class);
		CApplied_organizational_project_assignment a = make(CApplied_organizational_project_assignment.class),
				b = make(CApplied_organizational_project_assignment.class);
		// Unset items raise 430.
		code(430, () -> a.getItems(null));
		a.setAssigned_organizational_project(null, project);
		a.setRole(null, r1);
		fill(a.createItems(null), f1, f2);
		b.setAssigned_organizational_project(null, project);
		b.setRole(null, r2);
		fill(b.createItems(null), f2);
		is(project, val(a, "assigned_organizational_project"));
		is(r1, val(a, "role"));
		members(val(a, CApplied_organizational_project_assignment.attributeItems(null)), f1, f2);
		assertEquals(2, CApplied_organizational_project_assignment.usedinAssigned_organizational_project(null, project, ctx.domain, new AEntity()));
		// Only b has role r2.
		assertEquals(1, CApplied_organizational_project_assignment.usedinRole(null, r2, ctx.domain, new AEntity()));
		assertEquals(1, CApplied_organizational_project_assignment.usedinItems(null, f1, ctx.domain, new AEntity()));
		assertEquals(2, CApplied_organizational_project_assignment.usedinItems(null, f2, ctx.domain, new AEntity()));
		roundTrip();
	}

	@Test
	public void appliedPersonAndOrganizationAssignment() throws SdaiException {
		CPerson_and_organization who = make(CPerson_and_organization.class);
		CPerson_and_organization_role creator = make(CPerson_and_organization_role.class), checker = make(CPerson_and_organization_role.class);
		CProduct_definition_formation f1 = make(CProduct_definition_formation.class), f2 = make(CProduct_definition_formation.class);
		CApplied_person_and_organization_assignment a = make(CApplied_person_and_organization_assignment.class),
				b = make(CApplied_person_and_organization_assignment.class);
		// Unset items raise 430 before setting.
		code(430, () -> a.getItems(null));
		a.setAssigned_person_and_organization(null, who);
		a.setRole(null, creator);
		fill(a.createItems(null), f1, f2);
		b.setAssigned_person_and_organization(null, who);
		b.setRole(null, checker);
		fill(b.createItems(null), f2);
		is(who, val(a, "assigned_person_and_organization"));
		is(creator, val(a, "role"));
		members(val(a, CApplied_person_and_organization_assignment.attributeItems(null)), f1, f2);
		assertEquals(2, CApplied_person_and_organization_assignment.usedinAssigned_person_and_organization(null, who, ctx.domain, new AEntity()));
		// Only b has the checker role.
		assertEquals(1, CApplied_person_and_organization_assignment.usedinRole(null, checker, ctx.domain, new AEntity()));
		assertEquals(1, CApplied_person_and_organization_assignment.usedinItems(null, f1, ctx.domain, new AEntity()));
		assertEquals(2, CApplied_person_and_organization_assignment.usedinItems(null, f2, ctx.domain, new AEntity()));
		roundTrip();
	}

	@Test
	public void appliedPresentedItem() throws SdaiException {
		CProduct_definition_formation f1 = make(CProduct_definition_formation.class), f2 = make(CProduct_definition_formation.class);
		CApplied_presented_item a = make(CApplied_presented_item.class), b = make(CApplied_presented_item.class);
		// This entity has only the items attribute; reading it unset still raises 430.
		code(430, () -> a.getItems(null));
		fill(a.createItems(null), f1, f2);
		fill(b.createItems(null), f2);
		members(val(a, CApplied_presented_item.attributeItems(null)), f1, f2);
		assertEquals(1, CApplied_presented_item.usedinItems(null, f1, ctx.domain, new AEntity()));
		// f2 is in both a's and b's items, f1 only in a's.
		assertEquals(2, CApplied_presented_item.usedinItems(null, f2, ctx.domain, new AEntity()));
		roundTrip();
	}

	@Test
	public void appliedSecurityClassificationAssignment() throws SdaiException {
		CSecurity_classification secret = make(CSecurity_classification.class);
		CProduct_definition_formation f1 = make(CProduct_definition_formation.class), f2 = make(CProduct_definition_formation.class);
		CApplied_security_classification_assignment a = make(CApplied_security_classification_assignment.class),
				b = make(CApplied_security_classification_assignment.class);
		// Unset items raise 430, as before.
		code(430, () -> a.getItems(null));
		a.setAssigned_security_classification(null, secret);
		fill(a.createItems(null), f1, f2);
		b.setAssigned_security_classification(null, secret);
		fill(b.createItems(null), f2);
		CObject_role role = make(CObject_role.class);
		// Only a gets an association, so b.getRole below is null.
		roleOf(a, role);
		is(secret, val(a, "assigned_security_classification"));
		members(val(a, CApplied_security_classification_assignment.attributeItems(null)), f1, f2);
		assertSame(role, a.getRole(null));
		is(role, val(a, CApplied_security_classification_assignment.attributeRole(null)));
		assertNull(b.getRole(null));
		code(500, () -> a.testRole(null));
		// Both assignments point at the same classification.
		assertEquals(2, CApplied_security_classification_assignment.usedinAssigned_security_classification(null, secret, ctx.domain, new AEntity()));
		assertEquals(1, CApplied_security_classification_assignment.usedinItems(null, f1, ctx.domain, new AEntity()));
		assertEquals(2, CApplied_security_classification_assignment.usedinItems(null, f2, ctx.domain, new AEntity()));
		roundTrip();
	}

	/**
	 * Every segment built here has same_sense 2 (TRUE); only the transition value and the parent
	 * curve vary between callers.
	 */
	private CComposite_curve_segment segment(int transition, CCurve parent) throws SdaiException {
		CComposite_curve_segment segment = make(CComposite_curve_segment.class);
		segment.setTransition(null, transition);
		segment.setSame_sense(null, 2);
		segment.setParent_curve(null, parent);
		return segment;
	}

	/**
	 * A pcurve on the given surface; boundary_curve and bounded_surface_curve derive their
	 * basis_surface from such pcurves.
	 */
	private CPcurve pcurve(CSurface surface) throws SdaiException {
		CPcurve pcurve = make(CPcurve.class);
		pcurve.setBasis_surface(null, surface);
		return pcurve;
	}

	@Test
	public void boundaryCurve() throws SdaiException {
		CBounded_surface plane = make(CBounded_surface.class);
		// All three segments' pcurves lie on the same plane; only the open segment's transition
		// (1) differs from the others (2).
		CComposite_curve_segment first = segment(2, pcurve(plane)), last = segment(2, pcurve(plane)), open = segment(1, pcurve(plane));
		CBoundary_curve closed = make(CBoundary_curve.class), broken = make(CBoundary_curve.class);
		closed.setName(null, "bc");
		fill(closed.createSegments(null), first, last);
		// self_intersect is set to 1 (FALSE) and read back below as the same logical.
		closed.setSelf_intersect(null, 1);
		// broken differs from closed only in its second segment, the one with transition 1.
		fill(broken.createSegments(null), first, open);
		// Placing closed in a 3D representation is what gives it dim 3.
		represent(3, closed);
		is("bc", val(closed, "name"));
		members(val(closed, CComposite_curve.attributeSegments(null)), first, last);
		assertEquals(1, val(closed, CComposite_curve.attributeSelf_intersect(null)).getLogical());
		assertEquals(3, closed.getDim(null));
		assertEquals(3, dim(closed));
		assertEquals(2, closed.getN_segments(null));
		assertEquals(2, val(closed, CBoundary_curve.attributeN_segments(null)).getInteger());
		// With both segment transitions at 2 the closed_curve is TRUE (2); broken's second segment
		// with transition 1 makes it FALSE (1).
		assertEquals(2, closed.getClosed_curve(null));
		assertEquals(2, val(closed, CBoundary_curve.attributeClosed_curve(null)).getLogical());
		assertEquals(1, broken.getClosed_curve(null));
		// Two segments on the same plane give a basis surface aggregate with one member, so
		// repeats collapse.
		ASurface surfaces = closed.getBasis_surface(null);
		assertEquals(1, surfaces.getMemberCount());
		// The typed aggregate returns the entity itself from getByIndex, while the generic Value
		// path below needs members to unwrap it.
		assertSame(plane, surfaces.getByIndex(1));
		members(val(closed, CBoundary_curve.attributeBasis_surface(null)), plane);
		// The where rule follows closed_curve: TRUE for closed, FALSE for broken.
		assertEquals(2, closed.rBoundary_curveWr1(ctx));
		assertEquals(1, broken.rBoundary_curveWr1(ctx));
		// first is a segment of both closed and broken, so 2; open only of broken.
		assertEquals(2, CBoundary_curve.usedinSegments(null, first, ctx.domain, new AEntity()));
		assertEquals(1, CBoundary_curve.usedinSegments(null, open, ctx.domain, new AEntity()));
		code(500, () -> closed.testDim(null));
		code(500, () -> closed.testN_segments(null));
		code(500, () -> closed.testClosed_curve(null));
		code(500, () -> closed.testBasis_surface(null));
		CBoundary_curve empty = make(CBoundary_curve.class);
		// With no segments, n_segments is not derived as 0; reading it raises 430.
		code(430, () -> empty.getN_segments(null));
		roundTrip();
	}

	@Test
	public void boundedCurve() throws SdaiException {
		CBounded_curve c3 = make(CBounded_curve.class), c2 = make(CBounded_curve.class), loose = make(CBounded_curve.class);
		c3.setName(null, "c3");
		// c3 in a 3D representation and c2 in a 2D one give dims 3 and 2; loose is in none.
		represent(3, c3);
		represent(2, c2);
		is("c3", val(c3, "name"));
		assertEquals(3, c3.getDim(null));
		assertEquals(3, dim(c3));
		assertEquals(2, c2.getDim(null));
		// Without a representation the Value form of dim has type code 11, the same code an unset
		// name gives in the vertex test, while the plain getter below raises 430.
		assertEquals(11, loose.getDim(null, ctx).getActualJavaType());
		code(430, () -> loose.getDim(null));
		code(500, () -> c3.testDim(null));
		roundTrip();
	}

	@Test
	public void boundedPcurve() throws SdaiException {
		CBounded_surface plane = make(CBounded_surface.class);
		CRepresentation_context context = make(CRepresentation_context.class);
		CDefinitional_representation bounded = make(CDefinitional_representation.class), unbounded = make(CDefinitional_representation.class);
		bounded.setContext_of_items(null, context);
		// The bounded representation holds a polyline and the unbounded one a plain curve; that
		// difference alone decides the pcurves' where rule.
		fill(bounded.createItems(null), make(CPolyline.class));
		unbounded.setContext_of_items(null, context);
		fill(unbounded.createItems(null), make(CCurve.class));
		// good refers to the bounded representation, bad to the unbounded one, and unset has no
		// reference at all.
		CBounded_pcurve good = make(CBounded_pcurve.class), bad = make(CBounded_pcurve.class), unset = make(CBounded_pcurve.class);
		good.setName(null, "bp");
		good.setBasis_surface(null, plane);
		good.setReference_to_curve(null, bounded);
		bad.setBasis_surface(null, plane);
		bad.setReference_to_curve(null, unbounded);
		represent(2, good);
		is("bp", val(good, "name"));
		is(plane, val(good, CPcurve.attributeBasis_surface(null)));
		is(bounded, val(good, CPcurve.attributeReference_to_curve(null)));
		assertEquals(2, good.getDim(null));
		assertEquals(2, dim(good));
		// TRUE for good, FALSE for bad whose referenced curve is unbounded.
		assertEquals(2, good.rBounded_pcurveWr1(ctx));
		assertEquals(1, bad.rBounded_pcurveWr1(ctx));
		// TYPEOF of the unset reference_to_curve is empty: FALSE, not UNKNOWN
		assertEquals(1, unset.rBounded_pcurveWr1(ctx));
		// good and bad share the plane, so 2; only bad refers to the unbounded representation.
		assertEquals(2, CBounded_pcurve.usedinBasis_surface(null, plane, ctx.domain, new AEntity()));
		assertEquals(1, CBounded_pcurve.usedinReference_to_curve(null, unbounded, ctx.domain, new AEntity()));
		code(500, () -> good.testDim(null));
		roundTrip();
	}

	@Test
	public void boundedSurface() throws SdaiException {
		CBounded_surface s3 = make(CBounded_surface.class), s2 = make(CBounded_surface.class), loose = make(CBounded_surface.class);
		s3.setName(null, "s3");
		// s2 is placed in the 3D representation first and in a 2D one second, which the comment
		// below relies on.
		represent(3, s3, s2);
		represent(2, s2);
		is("s3", val(s3, "name"));
		assertEquals(3, s3.getDim(null));
		assertEquals(3, dim(s3));
		// the first representation that uses the item gives its dimension
		assertEquals(3, s2.getDim(null));
		// loose is in no representation, so its dim Value has type code 11 and the plain getter
		// raises 430.
		assertEquals(11, loose.getDim(null, ctx).getActualJavaType());
		code(430, () -> loose.getDim(null));
		code(500, () -> s3.testDim(null));
		roundTrip();
	}

	@Test
	public void boundedSurfaceCurve() throws SdaiException {
		CBounded_surface s1 = make(CBounded_surface.class), s2 = make(CBounded_surface.class);
		CPolyline polyline = make(CPolyline.class);
		CCurve curve = make(CCurve.class);
		CPcurve onS2 = pcurve(s2);
		CBounded_surface_curve good = make(CBounded_surface_curve.class), bad = make(CBounded_surface_curve.class);
		good.setName(null, "b");
		good.setCurve_3d(null, polyline);
		// associated_geometry mixes a surface (s1) and a pcurve on s2; the derived basis_surface
		// below yields s1 itself and s2 through the pcurve.
		fill(good.createAssociated_geometry(null), s1, onS2);
		// The value 1 is set as an int and later compared equal to the enumeration item named
		// curve_3d.
		good.setMaster_representation(null, 1);
		bad.setCurve_3d(null, curve);
		fill(bad.createAssociated_geometry(null), s1);
		represent(3, good);
		is("b", val(good, "name"));
		is(polyline, val(good, CSurface_curve.attributeCurve_3d(null)));
		members(val(good, CSurface_curve.attributeAssociated_geometry(null)), s1, onS2);
		assertEquals(2, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, val(good, "master_representation"),
				Value.alloc().setEnum(ctx, "curve_3d")).getLogical());
		assertEquals(3, good.getDim(null));
		assertEquals(3, dim(good));
		ASurface surfaces = good.getBasis_surface(null);
		assertEquals(2, surfaces.getMemberCount());
		assertSame(s1, surfaces.getByIndex(1));
		// The derived basis surfaces keep the order of associated_geometry: s1, then s2 from the
		// pcurve.
		assertSame(s2, surfaces.getByIndex(2));
		members(val(bad, CBounded_surface_curve.attributeBasis_surface(null)), s1);
		// good's curve_3d is a polyline (TRUE); bad's is a plain curve (FALSE).
		assertEquals(2, good.rBounded_surface_curveWr1(ctx));
		assertEquals(1, bad.rBounded_surface_curveWr1(ctx));
		assertEquals(1, CBounded_surface_curve.usedinCurve_3d(null, polyline, ctx.domain, new AEntity()));
		// s1 is associated geometry of both good and bad.
		assertEquals(2, CBounded_surface_curve.usedinAssociated_geometry(null, s1, ctx.domain, new AEntity()));
		code(500, () -> good.testDim(null));
		code(500, () -> good.testBasis_surface(null));
		roundTrip();
	}

	private CDimensional_exponents exponents(double length, double luminous) throws SdaiException {
		// Only the length and luminous exponents vary; the other five are always zero.
		CDimensional_exponents e = make(CDimensional_exponents.class);
		e.setLength_exponent(null, length);
		e.setMass_exponent(null, 0);
		e.setTime_exponent(null, 0);
		e.setElectric_current_exponent(null, 0);
		e.setThermodynamic_temperature_exponent(null, 0);
		e.setAmount_of_substance_exponent(null, 0);
		e.setLuminous_intensity_exponent(null, luminous);
		return e;
	}

	@Test
	public void lengthUnit() throws SdaiException {
		// metre has length 1 and nothing else; odd also has luminous 1, which the length unit rule
		// rejects.
		CDimensional_exponents metre = exponents(1, 0), odd = exponents(1, 1);
		CLength_unit m = make(CLength_unit.class), mm = make(CLength_unit.class), wrong = make(CLength_unit.class), unset = make(CLength_unit.class);
		m.setDimensions(null, metre);
		mm.setDimensions(null, metre);
		wrong.setDimensions(null, odd);
		is(metre, val(m, CNamed_unit.attributeDimensions(null)));
		assertEquals(2, m.rLength_unitWr1(ctx));
		assertEquals(1, wrong.rLength_unitWr1(ctx));
		// An unset dimensions makes the rule UNKNOWN (3) rather than FALSE.
		assertEquals(3, unset.rLength_unitWr1(ctx));
		// m and mm share metre, so 2; only wrong uses odd.
		assertEquals(2, CLength_unit.usedinDimensions(null, metre, ctx.domain, new AEntity()));
		assertEquals(1, CLength_unit.usedinDimensions(null, odd, ctx.domain, new AEntity()));
		roundTrip();
	}

	@Test
	public void libraryContext() throws SdaiException {
		CApplication_context tdp = make(CApplication_context.class);
		CLibrary_context lib = make(CLibrary_context.class), other = make(CLibrary_context.class);
		// A product_definition_context also refers to tdp, yet the usedin count below stays 2:
		// only lib and other are library contexts.
		make(CProduct_definition_context.class).setFrame_of_reference(null, tdp);
		// Reading the unset library_reference raises 430.
		code(430, () -> lib.getLibrary_reference(null));
		lib.setName(null, "lib");
		lib.setFrame_of_reference(null, tdp);
		lib.setLibrary_reference(null, "ISO 13584");
		other.setFrame_of_reference(null, tdp);
		is("lib", val(lib, CApplication_context_element.attributeName(null)));
		is(tdp, val(lib, "frame_of_reference"));
		is("ISO 13584", val(lib, CLibrary_context.attributeLibrary_reference(null)));
		assertEquals(2, CLibrary_context.usedinFrame_of_reference(null, tdp, ctx.domain, new AEntity()));
		roundTrip();
	}

	@Test
	public void lightSource() throws SdaiException {
		CColour white = make(CColour.class);
		CLight_source light = make(CLight_source.class), loose = make(CLight_source.class);
		light.setName(null, "sun");
		light.setLight_colour(null, white);
		make(CLight_source_ambient.class).setLight_colour(null, white);
		// Only light is represented; loose stays outside any representation, so its dim read
		// raises 430.
		represent(3, light);
		is("sun", val(light, "name"));
		is(white, val(light, CLight_source.attributeLight_colour(null)));
		assertEquals(3, light.getDim(null));
		assertEquals(3, dim(light));
		code(430, () -> loose.getDim(null));
		code(500, () -> light.testDim(null));
		// the ambient light source counts as a light_source
		assertEquals(2, CLight_source.usedinLight_colour(null, white, ctx.domain, new AEntity()));
		assertEquals(2, light.rLight_sourceWr1(ctx));
		make(CStyled_item.class).setItem(null, light);
		// Once a styled_item refers to light, the rule turns FALSE; loose, styled by nothing,
		// stays TRUE.
		assertEquals(1, light.rLight_sourceWr1(ctx));
		assertEquals(2, loose.rLight_sourceWr1(ctx));
		roundTrip();
	}

	@Test
	public void lightSourceAmbient() throws SdaiException {
		CColour white = make(CColour.class);
		CLight_source_ambient ambient = make(CLight_source_ambient.class), loose = make(CLight_source_ambient.class);
		ambient.setName(null, "amb");
		ambient.setLight_colour(null, white);
		// loose uses white too but stays outside any representation.
		loose.setLight_colour(null, white);
		make(CLight_source.class).setLight_colour(null, white);
		represent(3, ambient);
		is("amb", val(ambient, "name"));
		is(white, val(ambient, CLight_source.attributeLight_colour(null)));
		assertEquals(3, ambient.getDim(null));
		assertEquals(3, dim(ambient));
		code(430, () -> loose.getDim(null));
		code(500, () -> ambient.testDim(null));
		// ambient and loose are counted; the plain light_source that also uses white is not,
		// unlike the lightSource count where the subtype was included.
		assertEquals(2, CLight_source_ambient.usedinLight_colour(null, white, ctx.domain, new AEntity()));
		make(CStyled_item.class).setItem(null, ambient);
		// The inherited light_source rule also turns FALSE once a styled_item refers to the
		// ambient source.
		assertEquals(1, ambient.rLight_sourceWr1(ctx));
		roundTrip();
	}

	@Test
	public void lightSourceDirectional() throws SdaiException {
		CColour white = make(CColour.class);
		CDirection down = direction(0, 0, -1);
		CLight_source_directional sun = make(CLight_source_directional.class), moon = make(CLight_source_directional.class);
		sun.setName(null, "sun");
		sun.setLight_colour(null, white);
		sun.setOrientation(null, down);
		moon.setLight_colour(null, white);
		// moon gets its own direction, so down is used only by sun.
		moon.setOrientation(null, direction(0, 0, 1));
		make(CLight_source.class).setLight_colour(null, white);
		represent(2, sun);
		is("sun", val(sun, "name"));
		is(white, val(sun, CLight_source.attributeLight_colour(null)));
		is(down, val(sun, CLight_source_directional.attributeOrientation(null)));
		// dim follows the 2D representation even though the orientation has three ratios.
		assertEquals(2, sun.getDim(null));
		assertEquals(2, dim(sun));
		code(430, () -> moon.getDim(null));
		code(500, () -> sun.testDim(null));
		// sun and moon count; the plain light_source is not a directional one.
		assertEquals(2, CLight_source_directional.usedinLight_colour(null, white, ctx.domain, new AEntity()));
		assertEquals(1, CLight_source_directional.usedinOrientation(null, down, ctx.domain, new AEntity()));
		roundTrip();
	}

	@Test
	public void valueRepresentationItem() throws SdaiException {
		CValue_representation_item length = make(CValue_representation_item.class), used = make(CValue_representation_item.class);
		length.setName(null, "len");
		// The typed null argument chooses which select member the value is stored as: a length
		// measure here, a descriptive measure on the next line.
		length.setValue_component(null, 5.0, (ELength_measure) null);
		used.setValue_component(null, "long", (EDescriptive_measure) null);
		represent(3, used);
		// testValue_component gives a different code per stored select type: 2 for the length
		// measure, 18 for the descriptive one below.
		assertEquals(2, length.testValue_component(null));
		assertEquals(5.0, length.getValue_component(null, (ELength_measure) null), 0);
		Value value = val(length, CValue_representation_item.attributeValue_component(null));
		is(5.0, value);
		// The value's TYPEOF set contains the schema-qualified name of the length measure type, so
		// the generic path keeps the select type and not just the number.
		assertEquals(2, Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx,
				Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "TECHNICAL_DATA_PACKAGING.LENGTH_MEASURE"), value.typeOfV(ctx)).getLogical());
		is("len", val(length, "name"));
		assertEquals(18, used.testValue_component(null));
		is("long", val(used, CValue_representation_item.attributeValue_component(null)));
		// Asking for the value as a mass measure when a length measure is stored raises 600.
		code(600, () -> length.getValue_component(null, (EMass_measure) null));
		// used by no representation / used by one whose context has no units
		assertEquals(2, length.rValue_representation_itemWr1(ctx));
		assertEquals(1, used.rValue_representation_itemWr1(ctx));
		roundTrip();
	}

	@Test
	public void vector() throws SdaiException {
		CDirection x = direction(1, 0, 0);
		CVector v = make(CVector.class), w = make(CVector.class), negative = make(CVector.class), unset = make(CVector.class);
		v.setName(null, "v");
		v.setOrientation(null, x);
		v.setMagnitude(null, 2.0);
		w.setOrientation(null, x);
		w.setMagnitude(null, 0.0);
		// Its two ratios give negative a dim of 2; v and w have dim 3 from x.
		negative.setOrientation(null, direction(1, 1));
		negative.setMagnitude(null, -1.5);
		is("v", val(v, "name"));
		is(x, val(v, CVector.attributeOrientation(null)));
		is(2.0, val(v, CVector.attributeMagnitude(null)));
		assertEquals(3, v.getDim(null));
		assertEquals(3, dim(v));
		assertEquals(2, negative.getDim(null));
		// The rule checks magnitude: 2.0 and 0.0 both pass, so zero is allowed; -1.5 fails; an
		// unset magnitude gives UNKNOWN.
		assertEquals(2, v.rVectorWr1(ctx));
		assertEquals(2, w.rVectorWr1(ctx));
		assertEquals(1, negative.rVectorWr1(ctx));
		assertEquals(3, unset.rVectorWr1(ctx));
		// v and w share the direction x, so 2.
		assertEquals(2, CVector.usedinOrientation(null, x, ctx.domain, new AEntity()));
		code(500, () -> v.testDim(null));
		roundTrip();
	}

	@Test
	public void versionedActionRequest() throws SdaiException {
		CVersioned_action_request r = make(CVersioned_action_request.class);
		r.setId(null, "R1");
		r.setVersion(null, "1");
		r.setPurpose(null, "fix");
		// description is optional: testDescription is false and the read raises 430 until it is
		// set.
		assertFalse(r.testDescription(null));
		code(430, () -> r.getDescription(null));
		r.setDescription(null, "d");
		assertTrue(r.testDescription(null));
		is("R1", val(r, CVersioned_action_request.attributeId(null)));
		is("1", val(r, CVersioned_action_request.attributeVersion(null)));
		is("fix", val(r, CVersioned_action_request.attributePurpose(null)));
		is("d", val(r, CVersioned_action_request.attributeDescription(null)));
		roundTrip();
	}

	@Test
	public void vertex() throws SdaiException {
		CVertex v1 = make(CVertex.class), v2 = make(CVertex.class);
		v1.setName(null, "v1");
		v2.setName(null, "v2");
		is("v1", val(v1, "name"));
		is("v2", val(v2, "name"));
		// Setting the name to null unsets it, so the Value read afterwards has type code 11, as
		// for the unrepresented curves' dim.
		v2.setName(null, null);
		assertEquals(11, val(v2, "name").getActualJavaType());
		roundTrip();
	}
}
