/*
 * Writes a model to text, reads it into a new session and checks that attribute values, complex
 * instances, select-typed measures and references all come back the same. It also checks that
 * deleting an instance unsets references to it, in its own model and in another model of the same
 * session. Finally it checks that reading fails when the text refers to an instance it does not
 * contain. The builder helpers create each kind of instance in a given model. val and is read
 * attributes by schema name through Value and compare the results.
 */
package quarafen.STechnical_data_packaging;

import static org.junit.Assert.*;

import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Test;

import quarafen.lang.AEntity;
import quarafen.lang.A_double;
import quarafen.lang.CEntity;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.SdaiModel;
import quarafen.lang.SdaiSession;
import quarafen.lang.Value;

public class SaveAndDeleteTest {

	private static SdaiModel newModel(String name) throws SdaiException {
		return SdaiSession.openSession().createRepository("r").createSdaiModel(name);
	}

	/**
	 * Compared with getActualJavaType. Every use checks an attribute of a deleted instance, or one
	 * that pointed to it.
	 */
	private static final int UNSET = 11;

	/**
	 * Reads any attribute by its schema name, without needing a typed getter.
	 */
	private static Value val(SdaiContext ctx, Object x, String attribute) throws SdaiException {
		return Value.alloc().set(ctx, x).getAttribute(attribute, ctx);
	}

	private static void is(SdaiContext ctx, Object expected, Value actual) throws SdaiException {
		// Entities are compared by identity. Other values use Value equality, which must give
		// logical 2.
		if (expected instanceof CEntity) assertSame(expected, actual.getInstance());
		else assertEquals(2, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, actual, Value.alloc().set(ctx, expected)).getLogical());
	}

	private static String write(SdaiModel model) throws SdaiException {
		StringWriter out = new StringWriter();
		model.write(out);
		return out.toString();
	}

	private static Object only(SdaiContext ctx, Class cls, int index, int count) throws SdaiException {
		// The index is 1-based. Callers rely on it following creation order, so index 1 is the
		// length item and 2 the mass item. The count includes subtypes: three bounded curves,
		// because the boundary curve and the B-spline count too.
		AEntity all = ctx.domain.getInstances(cls);
		assertEquals(count, all.getMemberCount());
		return all.getByIndex(index);
	}

	private static boolean typeOf(SdaiContext ctx, Value v, String name) throws SdaiException {
		// Checks whether the schema-qualified type name is a member of the value's TYPEOF set.
		// Only logical 2 counts as true.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*." + name, "TECHNICAL_DATA_PACKAGING"), v.typeOfV(ctx)).getLogical() == 2;
	}

	private static CValue_representation_item measure(SdaiModel m, String name, boolean length) throws SdaiException {
		CValue_representation_item it = (CValue_representation_item) m.createEntityInstance(CValue_representation_item.class);
		it.setName(null, name);
		// The typed null only picks which measure type tags the 5.0, and that tag is written as
		// LENGTH_MEASURE(5.0) or MASS_MEASURE(5.0).
		if (length) it.setValue_component(null, 5.0, (ELength_measure) null);
		else it.setValue_component(null, 5.0, (EMass_measure) null);
		return it;
	}

	private static CComposite_curve_segment segment(SdaiModel m, int transition, ECurve parent) throws SdaiException {
		CComposite_curve_segment s = (CComposite_curve_segment) m.createEntityInstance(CComposite_curve_segment.class);
		// Read back, transition 2 gives "continuous".
		s.setTransition(null, transition);
		s.setSame_sense(null, 2);
		s.setParent_curve(null, parent);
		return s;
	}

	private static CVector vector(SdaiModel m, CDirection d) throws SdaiException {
		CVector v = (CVector) m.createEntityInstance(CVector.class);
		v.setName(null, "v");
		v.setOrientation(null, d);
		v.setMagnitude(null, 2.5);
		return v;
	}

	private static CDirection direction(SdaiModel m) throws SdaiException {
		CDirection d = (CDirection) m.createEntityInstance(CDirection.class);
		// Three ratios, read back with 1.0 first.
		A_double ratios = d.createDirection_ratios(null);
		ratios.addUnordered(1.0);
		ratios.addUnordered(0.0);
		ratios.addUnordered(0.0);
		return d;
	}

	private static CApplied_organization_assignment assignment(SdaiModel m, COrganization o, COrganization_role r, CDocument... items) throws SdaiException {
		CApplied_organization_assignment a = (CApplied_organization_assignment) m.createEntityInstance(CApplied_organization_assignment.class);
		a.setAssigned_organization(null, o);
		a.setRole(null, r);
		// With no documents passed, the items set stays empty, as it does for a2 below.
		AOrganization_item all = a.createItems(null);
		for (CDocument d : items) all.addUnordered(d);
		return a;
	}

	private static CDocument document(SdaiModel m, String id) throws SdaiException {
		CDocument d = (CDocument) m.createEntityInstance(CDocument.class);
		d.setId(null, id);
		d.setName(null, "spec");
		return d;
	}

	@Test
	public void writtenModelReadsBackWithSameValues() throws SdaiException {
		SdaiModel m = newModel("m");
		measure(m, "len", true);
		measure(m, "mass", false);
		vector(m, direction(m));
		assignment(m, (COrganization) m.createEntityInstance(COrganization.class),
				(COrganization_role) m.createEntityInstance(COrganization_role.class), document(m, "D1"));
		CVersioned_action_request var = (CVersioned_action_request) m.createEntityInstance(CVersioned_action_request.class);
		var.setId(null, "R1");
		var.setVersion(null, "1");
		var.setPurpose(null, "it's fixed");
		// One bare bounded curve is the parent of both segments.
		CBounded_curve pc = (CBounded_curve) m.createEntityInstance(CBounded_curve.class);
		CBoundary_curve bc = (CBoundary_curve) m.createEntityInstance(CBoundary_curve.class);
		bc.setName(null, "bc");
		AComposite_curve_segment segments = bc.createSegments(null);
		segments.addUnordered(segment(m, 2, pc));
		segments.addUnordered(segment(m, 1, pc));
		bc.setSelf_intersect(null, 1);
		((CB_spline_curve) m.createEntityInstance(CB_spline_curve.class)).setSelf_intersect(null, 1);
		CEdge e = (CEdge) m.createEntityInstance(CEdge.class);
		e.setEdge_start(null, (CVertex) m.createEntityInstance(CVertex.class));
		e.setEdge_end(null, (CVertex) m.createEntityInstance(CVertex.class));
		COriented_edge oe = (COriented_edge) m.createEntityInstance(COriented_edge.class);
		oe.setEdge_element(null, e);
		oe.setOrientation(null, 1);
		String text = write(m);
		// parts in the order of their upper-case names; a redeclared derived attribute is *
		assertTrue(text, text.contains("=(BOUNDED_CURVE()B_SPLINE_CURVE($,$,$,$,.F.)CURVE()GEOMETRIC_REPRESENTATION_ITEM()REPRESENTATION_ITEM($));"));
		// Only edge_element and orientation are written as values.
		assertTrue(text, text.matches("(?s).*=\\(EDGE\\(\\*,\\*\\)ORIENTED_EDGE\\(#\\d+,\\.F\\.\\).*"));
		assertTrue(text, text.contains("VALUE_REPRESENTATION_ITEM(LENGTH_MEASURE(5.0))"));
		assertTrue(text, text.contains("VALUE_REPRESENTATION_ITEM(MASS_MEASURE(5.0))"));

		SdaiSession s2 = SdaiSession.openSession();
		// Reading into a separate session means every instance checked below was made by the
		// reader.
		s2.createRepository("r2").createSdaiModel("m2").read(new StringReader(text));
		SdaiContext ctx = s2.getSdaiContext();

		CValue_representation_item len = (CValue_representation_item) only(ctx, CValue_representation_item.class, 1, 2);
		CValue_representation_item mass = (CValue_representation_item) only(ctx, CValue_representation_item.class, 2, 2);
		is(ctx, "len", val(ctx, len, "name"));
		assertEquals(5.0, len.getValue_component(null, (ELength_measure) null), 0);
		assertEquals(5.0, mass.getValue_component(null, (EMass_measure) null), 0);
		// Reading through the attribute's definition keeps the select value's type, which typeOf
		// then checks.
		Value lv = Value.alloc(CValue_representation_item.definition).set(ctx, len).getAttribute(CValue_representation_item.attributeValue_component(null), ctx);
		Value mv = Value.alloc(CValue_representation_item.definition).set(ctx, mass).getAttribute(CValue_representation_item.attributeValue_component(null), ctx);
		assertTrue(typeOf(ctx, lv, "LENGTH_MEASURE"));
		assertFalse(typeOf(ctx, lv, "MASS_MEASURE"));
		assertTrue(typeOf(ctx, mv, "MASS_MEASURE"));
		assertFalse(typeOf(ctx, mv, "LENGTH_MEASURE"));

		CVector v = (CVector) only(ctx, CVector.class, 1, 1);
		CDirection d = (CDirection) only(ctx, CDirection.class, 1, 1);
		is(ctx, "v", val(ctx, v, "name"));
		assertEquals(2.5, v.getMagnitude(null), 0);
		assertSame(d, v.getOrientation(null));
		Value ratios = val(ctx, d, "direction_ratios");
		assertEquals(3, ratios.getMemberCount());
		is(ctx, 1.0, ratios.getByIndex(1));

		CApplied_organization_assignment a = (CApplied_organization_assignment) only(ctx, CApplied_organization_assignment.class, 1, 1);
		is(ctx, only(ctx, COrganization.class, 1, 1), val(ctx, a, "assigned_organization"));
		is(ctx, only(ctx, COrganization_role.class, 1, 1), val(ctx, a, "role"));
		assertEquals(1, a.getItems(null).getMemberCount());
		CDocument doc = (CDocument) only(ctx, CDocument.class, 1, 1);
		assertSame(doc, a.getItems(null).getByIndex(1));
		is(ctx, "D1", val(ctx, doc, "id"));

		var = (CVersioned_action_request) only(ctx, CVersioned_action_request.class, 1, 1);
		assertEquals("R1", var.getId(null));
		assertEquals("1", var.getVersion(null));
		assertEquals("it's fixed", var.getPurpose(null));
		// description was never set before writing, and it is still unset after reading.
		assertFalse(var.testDescription(null));

		bc = (CBoundary_curve) only(ctx, CBoundary_curve.class, 1, 1);
		is(ctx, "bc", val(ctx, bc, "name"));
		assertEquals(1, val(ctx, bc, "self_intersect").getLogical());
		Value read = val(ctx, bc, "segments");
		assertEquals(2, read.getMemberCount());
		CComposite_curve_segment s1 = (CComposite_curve_segment) read.getByIndex(1).getInstance();
		// The first list member is the first segment created, so the list keeps its order through
		// writing and reading.
		assertSame(only(ctx, CComposite_curve_segment.class, 1, 2), s1);
		is(ctx, Value.alloc(STechnical_data_packaging._st_transition_code).setEnum(ctx, "continuous"), val(ctx, s1, "transition"));
		assertEquals(2, val(ctx, s1, "same_sense").getLogical());
		is(ctx, only(ctx, CBounded_curve.class, 1, 3), val(ctx, s1, "parent_curve"));
		// the last segment is discontinuous: closed_curve FALSE
		assertEquals(1, bc.getClosed_curve(null));

		assertEquals(1, val(ctx, only(ctx, CB_spline_curve.class, 1, 1), "self_intersect").getLogical());
		e = (CEdge) only(ctx, CEdge.class, 1, 2);
		// The oriented edge's orientation is 1, written .F., so its derived edge_start must be e's
		// edge_end.
		Value start = Value.alloc(COriented_edge.definition).set(ctx, only(ctx, COriented_edge.class, 1, 1)).getAttribute(CEdge.attributeEdge_start(null), ctx);
		assertSame(val(ctx, e, "edge_end").getInstance(), start.getInstance());
	}

	@Test
	public void deletedInstanceIsUnsetWhereverReferred() throws SdaiException {
		SdaiSession session = SdaiSession.openSession();
		SdaiModel m = session.createRepository("r").createSdaiModel("m");
		// A second model in another repository, so deletion has to reach across models.
		SdaiModel other = session.createRepository("r2").createSdaiModel("other");
		SdaiContext ctx = session.getSdaiContext();
		COrganization o = (COrganization) m.createEntityInstance(COrganization.class);
		COrganization_role r = (COrganization_role) m.createEntityInstance(COrganization_role.class);
		CDocument d1 = document(m, "D1");
		CDocument d2 = document(m, "D2");
		CApplied_organization_assignment a = assignment(m, o, r, d1, d2);
		CApplied_organization_assignment a2 = assignment(other, o, r);
		CDirection dir = direction(m);
		CVector v = vector(m, dir);
		CValue_representation_item len = measure(m, "len", true);

		// Deleting the role unsets it in both assignments, but a2 keeps its organization.
		r.deleteApplicationInstance();
		assertEquals(UNSET, val(ctx, a, "role").getActualJavaType());
		assertEquals(UNSET, val(ctx, a2, "role").getActualJavaType());
		is(ctx, o, val(ctx, a2, "assigned_organization"));

		assertEquals(2, a.getItems(null).getMemberCount());
		// The deleted document leaves the items set, taking it from 2 members to 1, rather than
		// staying as an unset member. Its own id reads as unset too.
		d1.deleteApplicationInstance();
		assertEquals(1, a.getItems(null).getMemberCount());
		assertSame(d2, a.getItems(null).getByIndex(1));
		assertEquals(UNSET, val(ctx, d1, "id").getActualJavaType());

		// Only the vector's orientation becomes unset; its magnitude stays. Both domain counts
		// below show just the deleted instances are gone.
		dir.deleteApplicationInstance();
		assertFalse(v.testOrientation(null));
		assertEquals(2.5, v.getMagnitude(null), 0);
		assertEquals(UNSET, val(ctx, dir, "direction_ratios").getActualJavaType());
		assertEquals(0, ctx.domain.getInstances(CDirection.class).getMemberCount());
		assertEquals(1, ctx.domain.getInstances(CDocument.class).getMemberCount());

		len.deleteApplicationInstance();
		assertEquals(0, len.testValue_component(null));
		assertEquals(UNSET, val(ctx, len, "name").getActualJavaType());
		assertEquals(0, ctx.domain.getInstances(CValue_representation_item.class).getMemberCount());
		// The deleted item is no longer written.
		assertFalse(write(m).contains("VALUE_REPRESENTATION_ITEM"));
	}

	@Test
	public void referenceToInstanceNotInFileIsRejected() throws SdaiException {
		SdaiModel m = newModel("m");
		vector(m, direction(m));
		String text = write(m);
		// The direction was created first, so it is #1.
		assertTrue(text, text.contains("VECTOR(#1,2.5)"));
		// Drops the first line that defines #1, leaving VECTOR pointing at nothing.
		String broken = text.replaceFirst("#1=[^\n]*\n", "");
		try {
			newModel("m2").read(new StringReader(broken));
			fail("read a reference to #1, which the file does not hold");
		} catch (SdaiException e) {
			// The reader rejects the dangling reference with SdaiException code 800.
			assertEquals(800, e.code);
		}
	}
}
