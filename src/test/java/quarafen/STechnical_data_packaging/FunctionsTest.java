/*
 * Exercises the schema's generated EXPRESS functions, each run through run(ctx, arguments),
 * against small instance graphs built in a model that setUp creates fresh before every test.
 * Builder helpers create entities with make and set only the attributes a function reads, so the
 * rest stay unset. Results are checked in one of four ways: logical codes through getLogical,
 * instance identity, aggregate contents gathered into sets, or an unset result detected through
 * getActualJavaType. The last test checks the three-valued logic, comparison and type-check
 * operations of Value that the functions rely on.
 */
package quarafen.STechnical_data_packaging;

import static org.junit.Assert.*;

import java.io.StringReader;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;

import quarafen.dictionary.EData_type;
import quarafen.lang.AEntity;
import quarafen.lang.EEntity;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.SdaiModel;
import quarafen.lang.SdaiSession;
import quarafen.lang.Value;

public class FunctionsTest {
	/**
	 * F, T and U are the codes getLogical returns for FALSE, TRUE and UNKNOWN, and the builders
	 * below also pass them to logical attributes; UNSET is the getActualJavaType code these tests
	 * expect from a function whose result was left indeterminate.
	 */
	private static final int F = 1, T = 2, U = 3, UNSET = 11;
	private SdaiModel m;
	private SdaiContext ctx;

	@Before
	public void setUp() throws SdaiException {
		// Each test opens a session and builds a new repository and model, so instances from one
		// test never show up in queries made by another.
		SdaiSession session = SdaiSession.openSession();
		m = session.createRepository("r").createSdaiModel("m");
		ctx = session.getSdaiContext();
	}

	/**
	 * The cast is unchecked because createEntityInstance is not generic; the caller's class
	 * literal fixes the type, so a wrong literal would fail only at the point of use.
	 */
	@SuppressWarnings("unchecked")
	private <X> X make(Class<X> cls) throws SdaiException {
		return (X) m.createEntityInstance(cls);
	}

	/**
	 * Wraps any Java object, such as an entity instance or a number, in an untyped Value that can
	 * be passed to a function's run method.
	 */
	private Value v(Object x) throws SdaiException {
		return Value.alloc().set(ctx, x);
	}

	/**
	 * Compares through EXPRESS equality into a LOGICAL and requires TRUE, so an unset or UNKNOWN
	 * result counts as a mismatch rather than throwing.
	 */
	private boolean text(Value x, String s) throws SdaiException {
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(ctx, x, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, s)).getLogical() == T;
	}

	/**
	 * Tests with IN whether the set of type names returned by typeOfV contains the given entity
	 * name qualified with the schema name, so subtypes of the entity pass as well.
	 */
	private boolean isA(Value x, String entity) throws SdaiException {
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(ctx, Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "*." + entity, "TECHNICAL_DATA_PACKAGING"), x.typeOfV(ctx)).getLogical() == T;
	}

	/**
	 * Aggregates are indexed from 1, and collecting them into a HashSet lets assertions ignore
	 * member order and duplicates.
	 */
	private static Set<Object> members(Value aggregate) throws SdaiException {
		Set<Object> result = new HashSet<>();
		for (int i = 1; i <= aggregate.getMemberCount(); i++) result.add(aggregate.getByIndex(i).getInstance());
		return result;
	}

	/**
	 * Only the name is set; no coordinates are needed because the functions under test look at
	 * types and references, not geometry.
	 */
	private CCartesian_point cp() throws SdaiException {
		CCartesian_point p = make(CCartesian_point.class);
		p.setName(null, "p");
		return p;
	}

	/**
	 * Adds the requested number of fresh points to a new polyline; tests pass 2 or 3.
	 */
	private CPolyline poly(int points) throws SdaiException {
		CPolyline pl = make(CPolyline.class);
		ACartesian_point list = pl.createPoints(null);
		for (int i = 0; i < points; i++) list.addUnordered(cp());
		return pl;
	}

	/**
	 * The argument is one of the F, T or U codes and fills the self_intersect logical, which
	 * several checks inspect.
	 */
	private CB_spline_curve bsc(int selfIntersect) throws SdaiException {
		CB_spline_curve c = make(CB_spline_curve.class);
		c.setSelf_intersect(null, selfIntersect);
		return c;
	}

	private CB_spline_surface bss(int selfIntersect) throws SdaiException {
		CB_spline_surface s = make(CB_spline_surface.class);
		s.setSelf_intersect(null, selfIntersect);
		return s;
	}

	private CTrimmed_curve trimmed(ECurve basis) throws SdaiException {
		CTrimmed_curve c = make(CTrimmed_curve.class);
		c.setBasis_curve(null, basis);
		return c;
	}

	private CCurve_replica replica(ECurve parent) throws SdaiException {
		CCurve_replica c = make(CCurve_replica.class);
		c.setParent_curve(null, parent);
		return c;
	}

	/**
	 * A fixed distance of 1.0 is set along with the basis and the self_intersect code.
	 */
	private COffset_curve_3d offset3d(ECurve basis, int selfIntersect) throws SdaiException {
		COffset_curve_3d c = make(COffset_curve_3d.class);
		c.setBasis_curve(null, basis);
		c.setDistance(null, 1.0);
		c.setSelf_intersect(null, selfIntersect);
		return c;
	}

	/**
	 * Builds a composite curve of the given class with one segment for each parent curve, in
	 * argument order; each segment has same_sense set to the TRUE code.
	 */
	private <X extends CComposite_curve> X composite(Class<X> cls, int selfIntersect, ECurve... parents) throws SdaiException {
		X c = make(cls);
		c.setSelf_intersect(null, selfIntersect);
		AComposite_curve_segment segments = c.createSegments(null);
		for (ECurve parent : parents) {
			CComposite_curve_segment s = make(CComposite_curve_segment.class);
			s.setTransition(null, 2);
			s.setSame_sense(null, 2);
			s.setParent_curve(null, parent);
			segments.addUnordered(s);
		}
		return c;
	}

	/**
	 * Wraps a single curve in a definitional representation, which is the form reference_to_curve
	 * of a pcurve expects.
	 */
	private CDefinitional_representation dr(EEntity curve) throws SdaiException {
		CDefinitional_representation dr = make(CDefinitional_representation.class);
		dr.createItems(null).addUnordered(curve);
		return dr;
	}

	private CPcurve pcurve(ESurface surface, EEntity curve) throws SdaiException {
		CPcurve c = make(CPcurve.class);
		c.setBasis_surface(null, surface);
		c.setReference_to_curve(null, dr(curve));
		return c;
	}

	/**
	 * The trailing entities go into associated_geometry, so any mix of surfaces and pcurves can be
	 * supplied; master_representation is set by enumeration index.
	 */
	private CSurface_curve surfaceCurve(ECurve curve3d, EEntity... geometry) throws SdaiException {
		CSurface_curve c = make(CSurface_curve.class);
		c.setCurve_3d(null, curve3d);
		APcurve_or_surface associated = c.createAssociated_geometry(null);
		for (EEntity g : geometry) associated.addUnordered(g);
		c.setMaster_representation(null, 1);
		return c;
	}

	private CSwept_surface swept(ECurve curve) throws SdaiException {
		CSwept_surface s = make(CSwept_surface.class);
		s.setSwept_curve(null, curve);
		return s;
	}

	private COffset_surface offsetSurface(ESurface basis, int selfIntersect) throws SdaiException {
		COffset_surface s = make(COffset_surface.class);
		s.setBasis_surface(null, basis);
		s.setDistance(null, 2.0);
		s.setSelf_intersect(null, selfIntersect);
		return s;
	}

	private CSurface_replica surfaceReplica(ESurface parent) throws SdaiException {
		CSurface_replica s = make(CSurface_replica.class);
		s.setParent_surface(null, parent);
		return s;
	}

	/**
	 * A null context leaves context_of_items unset; tests that only need an item to belong to some
	 * representation pass null.
	 */
	private CRepresentation representation(CRepresentation_context context, EEntity... items) throws SdaiException {
		CRepresentation r = make(CRepresentation.class);
		r.setName(null, "r");
		ARepresentation_item all = r.createItems(null);
		for (EEntity item : items) all.addUnordered(item);
		r.setContext_of_items(null, context);
		return r;
	}

	/**
	 * A negative minute leaves minute_component unset, which is how validTime builds an incomplete
	 * time; the hour is always 10.
	 */
	private CLocal_time time(int minute, double second) throws SdaiException {
		CLocal_time t = make(CLocal_time.class);
		t.setHour_component(null, 10);
		if (minute >= 0) t.setMinute_component(null, minute);
		t.setSecond_component(null, second);
		return t;
	}

	/**
	 * The trailing typed null chooses the length_measure branch of the value_component select; a
	 * null unit leaves unit_component unset.
	 */
	private CMeasure_with_unit measure(double length, EEntity unit) throws SdaiException {
		CMeasure_with_unit mwu = make(CMeasure_with_unit.class);
		mwu.setValue_component(null, length, (ELength_measure) null);
		if (unit != null) mwu.setUnit_component(null, unit);
		return mwu;
	}

	/**
	 * Reads value_component back as a Value so the select branch chosen in measure travels with
	 * the number into FValid_measure_value.
	 */
	private Value valueComponent(CMeasure_with_unit mwu) throws SdaiException {
		return v(mwu).getAttribute(CMeasure_with_unit.attributeValue_component(null), ctx);
	}

	/**
	 * A complete time is TRUE and one with minute_component unset is FALSE, while an unset
	 * argument yields TRUE rather than FALSE or UNKNOWN.
	 */
	@Test
	public void validTime() throws SdaiException {
		assertEquals(T, new FValid_time().run(ctx, v(time(30, 15.0))).getLogical());
		assertEquals(F, new FValid_time().run(ctx, v(time(-1, 15.0))).getLogical());
		assertEquals(T, new FValid_time().run(ctx, Value.alloc()).getLogical());
	}

	/**
	 * Covers the Gregorian cases: 2024 is divisible by 4, 2000 by 400, and 1900 by 100 but not by
	 * 400; an unset year gives FALSE.
	 */
	@Test
	public void leapYear() throws SdaiException {
		assertEquals(T, new FLeap_year().run(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 2024)).getLogical());
		assertEquals(T, new FLeap_year().run(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 2000)).getLogical());
		assertEquals(F, new FLeap_year().run(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1900)).getLogical());
		assertEquals(F, new FLeap_year().run(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE)).getLogical());
	}

	/**
	 * The array visits two twice, so one has a single role association while two has two, both
	 * pointing at the same role object.
	 */
	@Test
	public void getRole() throws SdaiException {
		CObject_role role = make(CObject_role.class);
		role.setName(null, "list of files");
		CApplied_document_reference one = make(CApplied_document_reference.class), two = make(CApplied_document_reference.class);
		for (CApplied_document_reference item : new CApplied_document_reference[] {one, two, two}) {
			CRole_association a = make(CRole_association.class);
			a.setRole(null, role);
			a.setItem_with_role(null, item);
		}
		// Only an item with exactly one association gets its role back; two associations, even to
		// the same role, and an unset argument both give null.
		assertSame(role, new FGet_role().run(ctx, v(one)).getInstance());
		assertNull(new FGet_role().run(ctx, v(two)).getInstance());
		assertNull(new FGet_role().run(ctx, Value.alloc()).getInstance());
	}

	/**
	 * The same pattern as getRole: one description yields its text, while two descriptions on one
	 * item leave the result unset.
	 */
	@Test
	public void getDescriptionValue() throws SdaiException {
		CRepresentation one = representation(null), two = representation(null);
		for (CRepresentation item : new CRepresentation[] {one, two, two}) {
			CDescription_attribute d = make(CDescription_attribute.class);
			d.setAttribute_value(null, "main view");
			d.setDescribed_item(null, item);
		}
		assertTrue(text(new FGet_description_value().run(ctx, v(one)), "main view"));
		assertEquals(UNSET, new FGet_description_value().run(ctx, v(two)).getActualJavaType());
	}

	/**
	 * An item with no id_attribute pointing at it produces an unset result, not an empty string.
	 */
	@Test
	public void getIdValue() throws SdaiException {
		CProduct_definition pd = make(CProduct_definition.class), other = make(CProduct_definition.class);
		CId_attribute id = make(CId_attribute.class);
		id.setAttribute_value(null, "R-1");
		id.setIdentified_item(null, pd);
		assertTrue(text(new FGet_id_value().run(ctx, v(pd)), "R-1"));
		assertEquals(UNSET, new FGet_id_value().run(ctx, v(other)).getActualJavaType());
	}

	@Test
	public void getNameValue() throws SdaiException {
		CProduct_definition pd = make(CProduct_definition.class);
		CName_attribute name = make(CName_attribute.class);
		name.setAttribute_value(null, "bracket design");
		name.setNamed_item(null, pd);
		assertTrue(text(new FGet_name_value().run(ctx, v(pd)), "bracket design"));
		assertEquals(UNSET, new FGet_name_value().run(ctx, Value.alloc()).getActualJavaType());
	}

	/**
	 * A positive length passes and a negative one fails; a bare integer fails because it is not
	 * one of the measure select's types.
	 */
	@Test
	public void validMeasureValue() throws SdaiException {
		assertEquals(T, new FValid_measure_value().run(ctx, valueComponent(measure(0.5, null))).getLogical());
		assertEquals(F, new FValid_measure_value().run(ctx, valueComponent(measure(-2.0, null))).getLogical());
		assertEquals(F, new FValid_measure_value().run(ctx, Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 0)).getLogical());
		// Starts from a length measure and overwrites value_component with the descriptive branch;
		// a string value is then accepted.
		CMeasure_with_unit descriptive = measure(0, null);
		descriptive.setValue_component(null, "abc", (EDescriptive_measure) null);
		assertEquals(T, new FValid_measure_value().run(ctx, valueComponent(descriptive)).getLogical());
	}

	/**
	 * A Cartesian point and a replica of one pass, but a point defined on a curve does not, even
	 * when that curve is a polyline.
	 */
	@Test
	public void validWireframeVertexPoint() throws SdaiException {
		CPoint_replica replica = make(CPoint_replica.class);
		replica.setParent_pt(null, cp());
		CPoint_on_curve onCurve = make(CPoint_on_curve.class);
		onCurve.setBasis_curve(null, poly(2));
		assertEquals(T, new FValid_wireframe_vertex_point().run(ctx, v(cp())).getLogical());
		assertEquals(T, new FValid_wireframe_vertex_point().run(ctx, v(replica)).getLogical());
		assertEquals(F, new FValid_wireframe_vertex_point().run(ctx, v(onCurve)).getLogical());
	}

	/**
	 * Here a point on a polyline is accepted when reached through a replica, while a point on a
	 * generic curve and a point on a surface are rejected.
	 */
	@Test
	public void validGeometricallyBoundedWfPoint() throws SdaiException {
		CPoint_on_curve onPolyline = make(CPoint_on_curve.class), onCurve = make(CPoint_on_curve.class);
		onPolyline.setBasis_curve(null, poly(2));
		onCurve.setBasis_curve(null, make(CCurve.class));
		CPoint_replica replica = make(CPoint_replica.class);
		replica.setParent_pt(null, onPolyline);
		CPoint_on_surface onSurface = make(CPoint_on_surface.class);
		onSurface.setBasis_surface(null, bss(F));
		assertEquals(T, new FValid_geometrically_bounded_wf_point().run(ctx, v(cp())).getLogical());
		assertEquals(T, new FValid_geometrically_bounded_wf_point().run(ctx, v(replica)).getLogical());
		assertEquals(F, new FValid_geometrically_bounded_wf_point().run(ctx, v(onCurve)).getLogical());
		assertEquals(F, new FValid_geometrically_bounded_wf_point().run(ctx, v(onSurface)).getLogical());
	}

	/**
	 * A polyline and a replica of an offset of a B-spline curve pass, but a trimmed curve is
	 * rejected even when its basis is a polyline.
	 */
	@Test
	public void validWireframeEdgeCurve() throws SdaiException {
		assertEquals(T, new FValid_wireframe_edge_curve().run(ctx, v(poly(2))).getLogical());
		assertEquals(T, new FValid_wireframe_edge_curve().run(ctx, v(replica(offset3d(bsc(F), F)))).getLogical());
		assertEquals(F, new FValid_wireframe_edge_curve().run(ctx, v(trimmed(poly(2)))).getLogical());
	}

	/**
	 * The representation holds only the polyline, so the point p belongs to context c only through
	 * the polyline's points list; c2 holds nothing, and an unset item gives FALSE.
	 */
	@Test
	public void itemInContext() throws SdaiException {
		CCartesian_point p = cp();
		CPolyline pl = make(CPolyline.class);
		ACartesian_point points = pl.createPoints(null);
		points.addUnordered(p);
		points.addUnordered(cp());
		CRepresentation_context c = make(CRepresentation_context.class), c2 = make(CRepresentation_context.class);
		representation(c, pl);
		assertEquals(T, new FItem_in_context().run(ctx, v(pl), v(c)).getLogical());
		assertEquals(T, new FItem_in_context().run(ctx, v(p), v(c)).getLogical());
		assertEquals(F, new FItem_in_context().run(ctx, v(p), v(c2)).getLogical());
		assertEquals(F, new FItem_in_context().run(ctx, Value.alloc(), v(c)).getLogical());
	}

	/**
	 * Swept surfaces and offsets of surface replicas are accepted, but an offset surface whose
	 * self_intersect is TRUE fails, though its basis is accepted.
	 */
	@Test
	public void msfSurfaceCheck() throws SdaiException {
		assertEquals(T, new FMsf_surface_check().run(ctx, v(swept(poly(3)))).getLogical());
		assertEquals(T, new FMsf_surface_check().run(ctx, v(offsetSurface(surfaceReplica(bss(F)), U))).getLogical());
		assertEquals(F, new FMsf_surface_check().run(ctx, v(offsetSurface(bss(F), T))).getLogical());
	}

	/**
	 * A composite made of a polyline and a replica of a B-spline passes, and so does a trim of an
	 * offset polyline; one generic curve segment is enough to make the whole composite fail.
	 */
	@Test
	public void validGeometricallyBoundedWfCurve() throws SdaiException {
		assertEquals(T, new FValid_geometrically_bounded_wf_curve().run(ctx, v(composite(CComposite_curve.class, F, poly(2), replica(bsc(F))))).getLogical());
		assertEquals(T, new FValid_geometrically_bounded_wf_curve().run(ctx, v(trimmed(offset3d(poly(2), F)))).getLogical());
		assertEquals(F, new FValid_geometrically_bounded_wf_curve().run(ctx, v(composite(CComposite_curve.class, F, poly(2), make(CCurve.class)))).getLogical());
		CComposite_curve noSegments = make(CComposite_curve.class);
		// unset segments: SIZEOF is indeterminate, so the BOOLEAN result is UNKNOWN
		assertEquals(U, new FValid_geometrically_bounded_wf_curve().run(ctx, v(noSegments)).getLogical());
	}

	/**
	 * The dimensional exponents describe a pure length, with 1.0 for length and 0.0 for every
	 * other base quantity, so a length_measure with this unit matches.
	 */
	@Test
	public void validUnits() throws SdaiException {
		CDimensional_exponents d = make(CDimensional_exponents.class);
		d.setLength_exponent(null, 1.0);
		d.setMass_exponent(null, 0.0);
		d.setTime_exponent(null, 0.0);
		d.setElectric_current_exponent(null, 0.0);
		d.setThermodynamic_temperature_exponent(null, 0.0);
		d.setAmount_of_substance_exponent(null, 0.0);
		d.setLuminous_intensity_exponent(null, 0.0);
		CLength_unit lu = make(CLength_unit.class);
		lu.setDimensions(null, d);
		assertEquals(T, new FValid_units().run(ctx, v(measure(25.0, lu))).getLogical());
		// The same length unit paired with a mass_measure value makes the check FALSE.
		CMeasure_with_unit mass = measure(0, lu);
		mass.setValue_component(null, 3.0, (EMass_measure) null);
		assertEquals(F, new FValid_units().run(ctx, v(mass)).getLogical());
		// no unit: the comparison is UNKNOWN, which fails no block
		assertEquals(T, new FValid_units().run(ctx, v(measure(25.0, null))).getLogical());
	}

	/**
	 * The derived unit #4 combines the length unit #2 raised to 2 with #8 raised to 1; the test
	 * expects the area measure #5 to pass and the length measure #6 to fail against that same
	 * unit.
	 */
	@Test
	public void validUnitsDerivedUnit() throws SdaiException {
		m.read(new StringReader("DATA;\n#1=(DIMENSIONAL_EXPONENTS(1.,0.,0.,0.,0.,0.,0.));\n#2=(LENGTH_UNIT()NAMED_UNIT(#1));\n"
				+ "#3=(DERIVED_UNIT_ELEMENT(#2,2.));\n#4=(DERIVED_UNIT((#3,#9)));\n#7=(DIMENSIONAL_EXPONENTS(0.,0.,0.,0.,0.,0.,0.));\n"
				+ "#8=(NAMED_UNIT(#7));\n#9=(DERIVED_UNIT_ELEMENT(#8,1.));\n"
				+ "#5=(MEASURE_WITH_UNIT(AREA_MEASURE(6.),#4));\n#6=(MEASURE_WITH_UNIT(LENGTH_MEASURE(6.),#4));\nENDSEC;\n"));
		// The asserts rely on getInstances returning the two measures in file order, #5 first and
		// then #6.
		AEntity measures = ctx.domain.getInstances(CMeasure_with_unit.class);
		assertEquals(T, new FValid_units().run(ctx, v(measures.getByIndex(1))).getLogical());
		assertEquals(F, new FValid_units().run(ctx, v(measures.getByIndex(2))).getLogical());
	}

	/**
	 * Edges e1 and e2 run v1 to v2 and v2 to v1, so the path v1, v2, v1 is closed; both oriented
	 * edges, both face bounds and the path are set to TRUE.
	 */
	@Test
	public void topologyReversed() throws SdaiException {
		CVertex v1 = make(CVertex.class), v2 = make(CVertex.class);
		CEdge e1 = make(CEdge.class), e2 = make(CEdge.class);
		e1.setEdge_start(null, v1);
		e1.setEdge_end(null, v2);
		e2.setEdge_start(null, v2);
		e2.setEdge_end(null, v1);
		CPath path = make(CPath.class);
		AOriented_edge edgeList = path.createEdge_list(null);
		for (CEdge e : new CEdge[] {e1, e2}) {
			COriented_edge oe = make(COriented_edge.class);
			oe.setEdge_element(null, e);
			oe.setOrientation(null, T);
			edgeList.addUnordered(oe);
		}
		CFace_bound fb = make(CFace_bound.class);
		CFace_outer_bound fob = make(CFace_outer_bound.class);
		fb.setOrientation(null, T);
		fob.setOrientation(null, T);
		CFace face = make(CFace.class);
		AFace_bound faceBounds = face.createBounds(null);
		faceBounds.addUnordered(fb);
		faceBounds.addUnordered(fob);
		COpen_shell shell = make(COpen_shell.class);
		shell.createCfs_faces(null).addUnordered(face);

		// Reversing a plain edge wraps it in an oriented edge with orientation FALSE, so the
		// derived start becomes e1's end, v2.
		Value r = new FTopology_reversed().run(ctx, v(e1));
		assertTrue(isA(r, "ORIENTED_EDGE"));
		assertSame(e1, r.getAttribute(COriented_edge.attributeEdge_element(null), ctx).getInstance());
		assertSame(v2, r.getAttribute(CEdge.attributeEdge_start(null), ctx).getInstance());
		assertEquals(F, r.getAttribute(COriented_edge.attributeOrientation(null), ctx).getLogical());

		// oriented entities set only element and orientation; the redeclared attributes are derived
		COriented_edge oe = make(COriented_edge.class);
		oe.setEdge_element(null, e1);
		oe.setOrientation(null, F);
		assertSame(v2, v(oe).getAttribute(CEdge.attributeEdge_start(null), ctx).getInstance());
		r = new FTopology_reversed().run(ctx, v(oe));
		assertSame(e1, r.getAttribute(COriented_edge.attributeEdge_element(null), ctx).getInstance());
		assertEquals(T, r.getAttribute(COriented_edge.attributeOrientation(null), ctx).getLogical());
		assertSame(v1, r.getAttribute(CEdge.attributeEdge_start(null), ctx).getInstance());
		assertSame(v2, r.getAttribute(CEdge.attributeEdge_end(null), ctx).getInstance());

		// Reversing the path reverses the edge order and flips each edge: the first member becomes
		// e2 running v1 to v2, and the second becomes e1 running v2 to v1.
		COriented_path op = make(COriented_path.class);
		op.setPath_element(null, path);
		op.setOrientation(null, T);
		r = new FTopology_reversed().run(ctx, v(op));
		assertTrue(isA(r, "ORIENTED_PATH"));
		assertSame(path, r.getAttribute(COriented_path.attributePath_element(null), ctx).getInstance());
		Value edges = r.getAttribute(CPath.attributeEdge_list(null), ctx);
		assertEquals(2, edges.getMemberCount());
		assertSame(e2, edges.getByIndex(1).getAttribute(COriented_edge.attributeEdge_element(null), ctx).getInstance());
		assertSame(v1, edges.getByIndex(1).getAttribute(CEdge.attributeEdge_start(null), ctx).getInstance());
		assertSame(v2, edges.getByIndex(2).getAttribute(CEdge.attributeEdge_start(null), ctx).getInstance());
		assertSame(v1, edges.getByIndex(2).getAttribute(CEdge.attributeEdge_end(null), ctx).getInstance());

		// The reversed bound keeps the face_outer_bound subtype and only flips its orientation.
		r = new FTopology_reversed().run(ctx, v(fob));
		assertTrue(isA(r, "FACE_OUTER_BOUND"));
		assertEquals(F, r.getAttribute(CFace_bound.attributeOrientation(null), ctx).getLogical());

		// A plain face becomes an oriented face over the same face, keeping both bounds.
		r = new FTopology_reversed().run(ctx, v(face));
		assertTrue(isA(r, "ORIENTED_FACE"));
		assertSame(face, r.getAttribute(COriented_face.attributeFace_element(null), ctx).getInstance());
		assertEquals(2, r.getAttribute(CFace.attributeBounds(null), ctx).getMemberCount());

		// Reversing an oriented face flips every bound to FALSE; the != check requires exactly one
		// of the two to still be an outer bound.
		COriented_face of = make(COriented_face.class);
		of.setFace_element(null, face);
		of.setOrientation(null, T);
		r = new FTopology_reversed().run(ctx, v(of));
		assertSame(face, r.getAttribute(COriented_face.attributeFace_element(null), ctx).getInstance());
		Value bounds = r.getAttribute(CFace.attributeBounds(null), ctx);
		assertEquals(2, bounds.getMemberCount());
		for (int i = 1; i <= 2; i++) assertEquals(F, bounds.getByIndex(i).getAttribute(CFace_bound.attributeOrientation(null), ctx).getLogical());
		assertTrue(isA(bounds.getByIndex(1), "FACE_OUTER_BOUND") != isA(bounds.getByIndex(2), "FACE_OUTER_BOUND"));

		// An open shell becomes an oriented open shell over it with orientation FALSE.
		r = new FTopology_reversed().run(ctx, v(shell));
		assertTrue(isA(r, "ORIENTED_OPEN_SHELL"));
		assertSame(shell, r.getAttribute(COriented_open_shell.attributeOpen_shell_element(null), ctx).getInstance());
		assertEquals(F, r.getAttribute(COriented_open_shell.attributeOrientation(null), ctx).getLogical());

		// An aggregate argument is reversed member by member, so both bounds of the face come back
		// with orientation FALSE.
		r = new FTopology_reversed().run(ctx, v(face).getAttribute(CFace.attributeBounds(null), ctx));
		assertEquals(2, r.getMemberCount());
		for (int i = 1; i <= 2; i++) assertEquals(F, r.getByIndex(i).getAttribute(CFace_bound.attributeOrientation(null), ctx).getLogical());

		// the reversed members come in the opposite order; each oriented edge flips its orientation
		r = new FTopology_reversed().run(ctx, v(path).getAttribute(CPath.attributeEdge_list(null), ctx));
		assertEquals(2, r.getMemberCount());
		assertSame(e2, r.getByIndex(1).getAttribute(COriented_edge.attributeEdge_element(null), ctx).getInstance());
		assertEquals(F, r.getByIndex(1).getAttribute(COriented_edge.attributeOrientation(null), ctx).getLogical());

		// A vertex has no reversal case, so the result stays unset.
		assertEquals(UNSET, new FTopology_reversed().run(ctx, v(v1)).getActualJavaType());
	}

	/**
	 * A point on a B-spline curve passes while one on a generic surface does not; a degenerate
	 * pcurve on a B-spline surface passes, yet a point replica fails here although the wireframe
	 * checks accept it.
	 */
	@Test
	public void gbsfCheckPoint() throws SdaiException {
		CPoint_on_curve onCurve = make(CPoint_on_curve.class);
		onCurve.setBasis_curve(null, bsc(F));
		CPoint_on_surface onSurface = make(CPoint_on_surface.class);
		onSurface.setBasis_surface(null, make(CSurface.class));
		CDegenerate_pcurve degenerate = make(CDegenerate_pcurve.class);
		degenerate.setBasis_surface(null, bss(F));
		degenerate.setReference_to_curve(null, dr(trimmed(poly(2))));
		CPoint_replica replica = make(CPoint_replica.class);
		replica.setParent_pt(null, cp());
		assertEquals(T, new FGbsf_check_point().run(ctx, v(cp())).getLogical());
		assertEquals(T, new FGbsf_check_point().run(ctx, v(onCurve)).getLogical());
		assertEquals(F, new FGbsf_check_point().run(ctx, v(onSurface)).getLogical());
		assertEquals(T, new FGbsf_check_point().run(ctx, v(degenerate)).getLogical());
		assertEquals(F, new FGbsf_check_point().run(ctx, v(replica)).getLogical());
	}

	/**
	 * p sits in the polyline's points, and the polyline is the basis of t, which a representation
	 * holds, so the chain of items using p runs p, pl, t.
	 */
	@Test
	public void usingItems() throws SdaiException {
		CCartesian_point p = cp();
		CPolyline pl = make(CPolyline.class);
		ACartesian_point points = pl.createPoints(null);
		points.addUnordered(p);
		points.addUnordered(cp());
		CTrimmed_curve t = trimmed(pl);
		representation(null, t);
		// An empty set of the select type serves as the list of items already visited.
		Value checked = Value.alloc(STechnical_data_packaging._st_generalset_0_founded_item_select).create();
		// With nothing visited, both the direct user pl and the indirect user t are found.
		assertEquals(Set.of(pl, t), members(new FUsing_items().run(ctx, v(p), checked)));
		// Marking pl as visited cuts the only path from p, so the result is empty yet still a set
		// value, not unset.
		checked.addMember(ctx, v(pl));
		Value none = new FUsing_items().run(ctx, v(p), checked);
		assertEquals(0, none.getMemberCount());
		assertNotEquals(UNSET, none.getActualJavaType());
		// An unset visited list also gives an empty result.
		assertEquals(0, new FUsing_items().run(ctx, v(p), Value.alloc()).getMemberCount());
	}

	/**
	 * direct holds p as an item, while throughItems reaches it through a trimmed curve and the
	 * polyline, so both representations are found.
	 */
	@Test
	public void usingRepresentations() throws SdaiException {
		CCartesian_point p = cp();
		CPolyline pl = make(CPolyline.class);
		ACartesian_point points = pl.createPoints(null);
		points.addUnordered(p);
		points.addUnordered(cp());
		CRepresentation direct = representation(null, p), throughItems = representation(null, trimmed(pl));
		assertEquals(Set.of(direct, throughItems), members(new FUsing_representations().run(ctx, v(p))));
		// An unset argument gives an empty aggregate that is still set.
		Value none = new FUsing_representations().run(ctx, Value.alloc());
		assertEquals(0, none.getMemberCount());
		assertNotEquals(UNSET, none.getActualJavaType());
	}

	/**
	 * onS1 and alsoOnS1 share surface s1 while onS2 lies on s2.
	 */
	@Test
	public void getBasisSurface() throws SdaiException {
		CB_spline_surface s1 = bss(F);
		CSurface s2 = make(CSurface.class);
		CPcurve onS1 = pcurve(s1, poly(2)), alsoOnS1 = pcurve(s1, poly(2)), onS2 = pcurve(s2, poly(2));
		assertEquals(Set.of(s1), members(new FGet_basis_surface().run(ctx, v(onS1))));
		// A surface curve's surfaces come both from associated surfaces directly and from the
		// basis of associated pcurves, giving s2 and s1.
		assertEquals(Set.of(s1, s2), members(new FGet_basis_surface().run(ctx, v(surfaceCurve(poly(2), s2, onS1)))));
		// Composite curves on a surface return the one surface shared by all segments; when the
		// segments lie on different surfaces, or the argument is unset, the result is empty.
		assertEquals(Set.of(s1), members(new FGet_basis_surface().run(ctx, v(composite(CComposite_curve_on_surface.class, F, onS1, alsoOnS1)))));
		assertEquals(0, new FGet_basis_surface().run(ctx, v(composite(CComposite_curve_on_surface.class, F, onS1, onS2))).getMemberCount());
		assertEquals(0, new FGet_basis_surface().run(ctx, Value.alloc()).getMemberCount());
	}

	/**
	 * A 2D offset of a trimmed polyline passes, and so does a composite of a B-spline replica; a
	 * 3D offset curve is rejected.
	 */
	@Test
	public void validBasisCurveIn2dWireframe() throws SdaiException {
		COffset_curve_2d offset = make(COffset_curve_2d.class);
		offset.setBasis_curve(null, trimmed(poly(2)));
		assertEquals(T, new FValid_basis_curve_in_2d_wireframe().run(ctx, v(offset)).getLogical());
		assertEquals(T, new FValid_basis_curve_in_2d_wireframe().run(ctx, v(composite(CComposite_curve.class, F, replica(bsc(F))))).getLogical());
		assertEquals(F, new FValid_basis_curve_in_2d_wireframe().run(ctx, v(offset3d(poly(2), F))).getLogical());
	}

	/**
	 * Each rectangular composite surface holds rows of patches: good has two rows of one patch
	 * each, with self_intersect FALSE and UNKNOWN, and bad has one row where the second patch's
	 * surface is TRUE.
	 */
	@Test
	public void gbsfCheckSurface() throws SdaiException {
		CRectangular_composite_surface good = make(CRectangular_composite_surface.class), bad = make(CRectangular_composite_surface.class);
		AEntity rows = good.createSegments(null);
		rows.addUnordered(row(bss(F)));
		rows.addUnordered(row(bss(U)));
		bad.createSegments(null).addUnordered(row(bss(F), bss(T)));
		// Only the TRUE self_intersect makes the check fail; UNKNOWN is accepted.
		assertEquals(T, new FGbsf_check_surface().run(ctx, v(good)).getLogical());
		assertEquals(F, new FGbsf_check_surface().run(ctx, v(bad)).getLogical());
		assertEquals(T, new FGbsf_check_surface().run(ctx, v(offsetSurface(surfaceReplica(bss(F)), F))).getLogical());
		// a swept_surface that is not a surface_of_revolution
		assertEquals(F, new FGbsf_check_surface().run(ctx, v(swept(trimmed(poly(2))))).getLogical());
	}

	/**
	 * Builds one row as a plain AEntity list of patches over the given surfaces, the nested list
	 * form that segments holds.
	 */
	private AEntity row(CB_spline_surface... parents) throws SdaiException {
		AEntity row = new AEntity();
		for (CB_spline_surface parent : parents) {
			CSurface_patch patch = make(CSurface_patch.class);
			patch.setParent_surface(null, parent);
			row.addUnordered(patch);
		}
		return row;
	}

	/**
	 * A replica of a polyline and a pcurve over an offset B-spline curve pass; a surface curve
	 * lying on a swept surface, and an offset polyline on its own, fail.
	 */
	@Test
	public void nmsfCurveCheck() throws SdaiException {
		assertEquals(T, new FNmsf_curve_check().run(ctx, v(replica(poly(3)))).getLogical());
		assertEquals(T, new FNmsf_curve_check().run(ctx, v(pcurve(bss(U), offset3d(bsc(F), F)))).getLogical());
		assertEquals(F, new FNmsf_curve_check().run(ctx, v(surfaceCurve(poly(3), swept(poly(2))))).getLogical());
		assertEquals(F, new FNmsf_curve_check().run(ctx, v(offset3d(poly(3), F))).getLogical());
	}

	/**
	 * A surface curve over a B-spline, with an offset surface and a pcurve as its geometry,
	 * passes; a bare polyline fails, as does a surface curve whose 3D curve is generic.
	 */
	@Test
	public void msfCurveCheck() throws SdaiException {
		CB_spline_surface s = bss(F);
		assertEquals(T, new FMsf_curve_check().run(ctx, v(surfaceCurve(bsc(U), offsetSurface(s, F), pcurve(s, poly(3))))).getLogical());
		assertEquals(F, new FMsf_curve_check().run(ctx, v(poly(2))).getLogical());
		assertEquals(F, new FMsf_curve_check().run(ctx, v(surfaceCurve(make(CCurve.class), s))).getLogical());
	}

	/**
	 * A composite with self_intersect TRUE fails even though its segment alone would be accepted,
	 * and a surface curve fails when its surface self-intersects.
	 */
	@Test
	public void gbsfCheckCurve() throws SdaiException {
		assertEquals(T, new FGbsf_check_curve().run(ctx, v(composite(CComposite_curve.class, F, trimmed(poly(2)), replica(bsc(F))))).getLogical());
		assertEquals(F, new FGbsf_check_curve().run(ctx, v(composite(CComposite_curve.class, T, trimmed(poly(2))))).getLogical());
		assertEquals(T, new FGbsf_check_curve().run(ctx, v(pcurve(bss(F), poly(3)))).getLogical());
		assertEquals(F, new FGbsf_check_curve().run(ctx, v(surfaceCurve(trimmed(poly(2)), bss(T)))).getLogical());
	}

	/**
	 * fail() throws an AssertionError, which the SdaiException catch does not trap, so a check
	 * that wrongly succeeds fails the test; a thrown exception must carry code 600.
	 */
	private void checkFails(Value wrong, EData_type type) {
		try {
			wrong.check(ctx, type);
			fail();
		} catch (SdaiException e) {
			assertEquals(600, e.code);
		}
	}

	/**
	 * The logical operators follow three-valued rules: FALSE decides AND, TRUE decides OR, and
	 * otherwise UNKNOWN spreads, as do XOR and NOT with an UNKNOWN operand.
	 */
	@Test
	public void threeValuedLogicComparisonAndCheck() throws SdaiException {
		Value t = Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(ctx, T), f = Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(ctx, F);
		Value u = Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(ctx, U), r = Value.alloc(ExpressTypes.LOGICAL_TYPE);
		assertEquals(U, r.AND(ctx, t, u).getLogical());
		assertEquals(F, r.AND(ctx, u, f).getLogical());
		assertEquals(T, r.OR(ctx, u, t).getLogical());
		assertEquals(U, r.OR(ctx, f, u).getLogical());
		assertEquals(U, r.XOR(ctx, t, u).getLogical());
		assertEquals(T, r.XOR(ctx, t, f).getLogical());
		assertEquals(U, r.NOT(u).getLogical());
		assertEquals(F, r.NOT(t).getLogical());
		// Comparing with an unset integer yields UNKNOWN instead of an exception, for both
		// equality and ordering.
		Value unset = Value.alloc(ExpressTypes.INTEGER_TYPE), one = Value.alloc(ExpressTypes.INTEGER_TYPE).set(ctx, 1);
		assertEquals(U, r.equal(ctx, unset, one).getLogical());
		assertEquals(U, r.less(ctx, one, unset).getLogical());
		// Checking an unset value against BOOLEAN returns that same object, and a BOOLEAN holding
		// UNKNOWN passes its own check.
		assertSame(unset, unset.check(ctx, ExpressTypes.BOOLEAN_TYPE));
		assertEquals(U, Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(ctx, u).check(ctx, ExpressTypes.BOOLEAN_TYPE).getLogical());
		// Type mismatches are rejected: a string is not a BOOLEAN, and a Cartesian point is not a
		// curve.
		checkFails(Value.alloc(ExpressTypes.STRING_TYPE).set(ctx, "x"), ExpressTypes.BOOLEAN_TYPE);
		checkFails(v(cp()), CCurve.definition);
	}
}
