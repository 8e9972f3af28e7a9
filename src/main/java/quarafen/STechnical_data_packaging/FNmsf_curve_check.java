/*
 * Decides whether one curve entity passes the nmsf_curve_check rule, using the curve's type list
 * and selected attributes read through the SDAI Value API. The result is TRUE, FALSE or the
 * verdict of a nested check. run stores the argument in e_cv and then tries these cases in turn:
 * an ambiguity test, B-spline, conic or line, replica, offset, pcurve, surface curve and polyline.
 * The replica, offset, pcurve and surface-curve cases pass the curves they reference to fresh
 * FNmsf_curve_check instances, and the pcurve and surface-curve cases also pass surfaces to
 * FNmsf_surface_check. Every instance shares the static class fields, each filled by Class.forName
 * on first use.
 */
package quarafen.STechnical_data_packaging;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Evaluates the EXPRESS function nmsf_curve_check for one curve and returns a BOOLEAN Value. Tests
 * run in a fixed order, and the first branch that decides returns at once. Any curve that no
 * branch accepts ends as FALSE at the bottom. Recursive checks always use a new instance, because
 * run overwrites e_cv.
 */
public class FNmsf_curve_check {
	/**
	 * Holds the curve being judged. It is set at the start of each run and read by every later
	 * test, so a nested run on the same instance would replace it partway through an evaluation.
	 */
	Value e_cv;
	// entity classes used for group references, resolved lazily
	static Class cbSplineCurveClass, curveReplicaClass, offsetCurve3dClass, pcurveClass, representationClass, surfaceCurveClass, polylineClass;

	/**
	 * The context is passed unchanged to each Value operation and to each nested check. A branch
	 * fires only when getLogical returns 2. Any other code, including the result of a failed
	 * comparison, falls through to the next test.
	 */
	public Value run(SdaiContext arg_context, Value cv) throws SdaiException {
		// Copies cv into a value typed as representation_item, so that typeOfV and groupReference
		// can be applied to it in the tests below.
		e_cv = Value.alloc(CRepresentation_item.definition).set(cv);
		// Lists five curve type names, each qualified with the TECHNICAL_DATA_PACKAGING schema.
		// They are used only to detect a curve whose type list matches more than one of them.
		final Value curveTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		curveTypes.addMember(arg_context, Value.alloc(ExpressTypes.STRING_TYPE).set(arg_context, "*.BOUNDED_CURVE", "TECHNICAL_DATA_PACKAGING"));
		curveTypes.addMember(arg_context, Value.alloc(ExpressTypes.STRING_TYPE).set(arg_context, "*.CONIC", "TECHNICAL_DATA_PACKAGING"));
		curveTypes.addMember(arg_context, Value.alloc(ExpressTypes.STRING_TYPE).set(arg_context, "*.CURVE_REPLICA", "TECHNICAL_DATA_PACKAGING"));
		curveTypes.addMember(arg_context, Value.alloc(ExpressTypes.STRING_TYPE).set(arg_context, "*.LINE", "TECHNICAL_DATA_PACKAGING"));
		curveTypes.addMember(arg_context, Value.alloc(ExpressTypes.STRING_TYPE).set(arg_context, "*.OFFSET_CURVE_3D", "TECHNICAL_DATA_PACKAGING"));
		// Intersects the curve's type names with the five names. If both *.CONIC and *.LINE are
		// present, the size is 2, 2 > 1 holds, and the curve is rejected with FALSE. A size of 0
		// or 1 moves on to the spline test.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(arg_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(arg_context, curveTypes, e_cv.typeOfV(arg_context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(arg_context, 1)).getLogical() == 2){
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(arg_context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(arg_context, 1)).check(arg_context, ExpressTypes.BOOLEAN_TYPE);
		}
		else{
			Value splineOr = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			Value splineAnd = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			// Tests whether *.B_SPLINE_CURVE is among the curve's type names.
			Value isSpline = 
				Value.alloc(ExpressTypes.LOGICAL_TYPE)
					.IN(arg_context, Value.alloc(ExpressTypes.STRING_TYPE).set(arg_context, "*.B_SPLINE_CURVE", "TECHNICAL_DATA_PACKAGING"), e_cv.typeOfV(arg_context));
			Value splineSelfLeft = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			// Uses the cached class for the b_spline_curve view. On first use the class is loaded
			// by name and stored in the static field, and a missing class is rethrown as
			// NoClassDefFoundError.
			Class splineC = cbSplineCurveClass;
			if (splineC == null) {
				try {
					splineC = Class.forName("quarafen.STechnical_data_packaging.CB_spline_curve");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				cbSplineCurveClass = splineC;
			}
			// Builds the first operand of the OR below: the curve is a b_spline_curve and its
			// self_intersect attribute equals BOOLEAN code 1.
			Value splineCheck = splineAnd.AND(arg_context, isSpline, 
					splineSelfLeft.equal(arg_context, 
							e_cv.groupReference(arg_context, splineC).getAttribute(CB_spline_curve.attributeSelf_intersect(null), arg_context),
						Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(arg_context, 1)));
			Value splineSelfRight = Value.alloc(ExpressTypes.LOGICAL_TYPE);
			// Repeats the cached class lookup for the second read of self_intersect.
			Class splineC1 = cbSplineCurveClass;
			if (splineC1 == null) {
				try {
					splineC1 = Class.forName("quarafen.STechnical_data_packaging.CB_spline_curve");
				} catch (ClassNotFoundException e) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				cbSplineCurveClass = splineC1;
			}
			// Returns TRUE when the spline test above holds, or when self_intersect equals logical
			// code 3. The second comparison is not combined with the type test.
			if (splineOr.OR(arg_context, splineCheck, 
					splineSelfRight.equal(arg_context, 
							e_cv.groupReference(arg_context, splineC1).getAttribute(CB_spline_curve.attributeSelf_intersect(null), arg_context),
						Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(arg_context, 3))).getLogical() == 2){
				return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(arg_context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(arg_context, 2)).check(arg_context, ExpressTypes.BOOLEAN_TYPE);
			}
			// The ambiguity test has already rejected any curve typed as both conic and line. So a
			// size of exactly 1 here means one of the two names matched, and the curve is accepted
			// at once; a size of 0 moves on.
			final Value conicOrLine = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
			conicOrLine.addMember(arg_context, Value.alloc(ExpressTypes.STRING_TYPE).set(arg_context, "*.CONIC", "TECHNICAL_DATA_PACKAGING"));
			conicOrLine.addMember(arg_context, Value.alloc(ExpressTypes.STRING_TYPE).set(arg_context, "*.LINE", "TECHNICAL_DATA_PACKAGING"));
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(arg_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(arg_context, conicOrLine, e_cv.typeOfV(arg_context))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(arg_context, 1)).getLogical() == 2){
				return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(arg_context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(arg_context, 2)).check(arg_context, ExpressTypes.BOOLEAN_TYPE);
			}
			else{
				// A curve_replica is judged only by its parent_curve. The check runs on a new
				// instance, so this run's e_cv stays intact.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(arg_context, Value.alloc(ExpressTypes.STRING_TYPE).set(arg_context, "*.CURVE_REPLICA", "TECHNICAL_DATA_PACKAGING"), e_cv.typeOfV(arg_context)).getLogical() == 2){
					Value replicaResult = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
					Class c = curveReplicaClass;
					if (c == null) {
						try {
							c = Class.forName("quarafen.STechnical_data_packaging.CCurve_replica");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
						curveReplicaClass = c;
					}
					Value arg =
						e_cv.groupReference(arg_context, c)
							.getAttribute(CCurve_replica.attributeParent_curve(null), arg_context);
					return replicaResult.set(arg_context, new FNmsf_curve_check().run(arg_context, arg)).check(arg_context, ExpressTypes.BOOLEAN_TYPE);
				}
				else{
					Value offsetOuter = Value.alloc(ExpressTypes.LOGICAL_TYPE);
					Value offsetLeftAnd = Value.alloc(ExpressTypes.LOGICAL_TYPE);
					// Tests whether *.OFFSET_CURVE_3D is among the curve's type names.
					Value isOffset = 
						Value.alloc(ExpressTypes.LOGICAL_TYPE)
							.IN(arg_context, Value.alloc(ExpressTypes.STRING_TYPE).set(arg_context, "*.OFFSET_CURVE_3D", "TECHNICAL_DATA_PACKAGING"), e_cv.typeOfV(arg_context));
					Value offsetInner = Value.alloc(ExpressTypes.LOGICAL_TYPE);
					Value offsetSelfLeft = Value.alloc(ExpressTypes.LOGICAL_TYPE);
					// Uses the same lazy lookup as above for the offset_curve_3d class. It is
					// repeated before each attribute read in this branch.
					Class c = offsetCurve3dClass;
					if (c == null) {
						try {
							c = Class.forName("quarafen.STechnical_data_packaging.COffset_curve_3d");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
						offsetCurve3dClass = c;
					}
					// Compares self_intersect with BOOLEAN code 1.
					Value offsetSelfEq = 
						offsetSelfLeft.equal(arg_context, 
								e_cv.groupReference(arg_context, c).getAttribute(COffset_curve_3d.attributeSelf_intersect(null), arg_context),
							Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(arg_context, 1));

					Value offsetSelfRight = Value.alloc(ExpressTypes.LOGICAL_TYPE);
					Class c1 = offsetCurve3dClass;
					if (c1 == null) {
						try {
							c1 = Class.forName("quarafen.STechnical_data_packaging.COffset_curve_3d");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
						offsetCurve3dClass = c1;
					}
					// Combines the checks: the curve is an offset_curve_3d, and its self_intersect
					// equals code 1 or logical code 3.
					Value offsetCheck = offsetLeftAnd.AND(arg_context, isOffset, offsetInner.OR(arg_context, offsetSelfEq,
							offsetSelfRight.equal(arg_context, 
									e_cv.groupReference(arg_context, c1).getAttribute(COffset_curve_3d.attributeSelf_intersect(null), arg_context),
								Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(arg_context, 3))));
					Value basisLeft = Value.alloc(ExpressTypes.LOGICAL_TYPE);
					Value basisNot = Value.alloc(ExpressTypes.LOGICAL_TYPE);
					Value polylineName = Value.alloc(ExpressTypes.STRING_TYPE).set(arg_context, "*.POLYLINE", "TECHNICAL_DATA_PACKAGING");
					Class c2 = offsetCurve3dClass;
					if (c2 == null) {
						try {
							c2 = Class.forName("quarafen.STechnical_data_packaging.COffset_curve_3d");
						} catch (ClassNotFoundException e) {
							throw new NoClassDefFoundError(e.getMessage());
						}
						offsetCurve3dClass = c2;
					}
					// Adds one more condition: POLYLINE must not appear among the basis curve's
					// type names. An offset curve with a polyline basis fails here. If no later
					// test matches the curve's own types, it ends as FALSE.
					Value offsetAccepted = offsetOuter.AND(arg_context, offsetCheck, 
						basisLeft.NOT(
							basisNot.IN(arg_context, polylineName, 
									e_cv.groupReference(arg_context, c2).getAttribute(COffset_curve_3d.attributeBasis_curve(null), arg_context).typeOfV(arg_context))
						));
					// When every offset condition holds, the verdict is a nested curve check on
					// basis_curve.
					if (offsetAccepted.getLogical() == 2){
						Value basisResult = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
						Class c3 = offsetCurve3dClass;
						if (c3 == null) {
							try {
								c3 = Class.forName("quarafen.STechnical_data_packaging.COffset_curve_3d");
							} catch (ClassNotFoundException e) {
								throw new NoClassDefFoundError(e.getMessage());
							}
							offsetCurve3dClass = c3;
						}
						Value arg =
							e_cv.groupReference(arg_context, c3)
								.getAttribute(COffset_curve_3d.attributeBasis_curve(null), arg_context);
						return basisResult.set(arg_context, new FNmsf_curve_check().run(arg_context, arg)).check(arg_context, ExpressTypes.BOOLEAN_TYPE);
					}
					else{
						// For a pcurve, the result is the AND of two checks. One is a curve check
						// on item 1 of the items in its reference_to_curve representation. The
						// other is a surface check on basis_surface.
						if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(arg_context, Value.alloc(ExpressTypes.STRING_TYPE).set(arg_context, "*.PCURVE", "TECHNICAL_DATA_PACKAGING"), e_cv.typeOfV(arg_context)).getLogical() == 2){
							Value pcurveResult = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
							Value pcurveLeft = Value.alloc(ExpressTypes.LOGICAL_TYPE);
							Class c3 = pcurveClass;
							if (c3 == null) {
								try {
									c3 = Class.forName("quarafen.STechnical_data_packaging.CPcurve");
								} catch (ClassNotFoundException e) {
									throw new NoClassDefFoundError(e.getMessage());
								}
								pcurveClass = c3;
							}
							// Reads reference_to_curve through the representation view, so that
							// its items aggregate can be indexed at 1.
							Value curveRepresentation = e_cv.groupReference(arg_context, c3).getAttribute(CPcurve.attributeReference_to_curve(null), arg_context);
							Class c4 = representationClass;
							if (c4 == null) {
								try {
									c4 = Class.forName("quarafen.STechnical_data_packaging.CRepresentation");
								} catch (ClassNotFoundException e) {
									throw new NoClassDefFoundError(e.getMessage());
								}
								representationClass = c4;
							}
							final Value pcurveCheck = new FNmsf_curve_check().run(arg_context, 
								(
									curveRepresentation
										.groupReference(arg_context, c4).getAttribute(CRepresentation.attributeItems(null), arg_context)
										.indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(arg_context, 1), null)
								));
							// Joins the two checks with the logical AND of the Value API.
							return pcurveResult.set(arg_context, pcurveLeft.AND(arg_context, pcurveCheck, new FNmsf_surface_check().run(arg_context, 
								(
									e_cv.groupReference(arg_context, c3).getAttribute(CPcurve.attributeBasis_surface(null), arg_context)
								)
								))).check(arg_context, ExpressTypes.BOOLEAN_TYPE);
						}
						else{
							// For a surface_curve, curve_3d must pass first. If that nested check
							// is not TRUE, this branch does nothing more, and run returns FALSE at
							// the bottom.
							if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(arg_context, Value.alloc(ExpressTypes.STRING_TYPE).set(arg_context, "*.SURFACE_CURVE", "TECHNICAL_DATA_PACKAGING"), e_cv.typeOfV(arg_context)).getLogical() == 2){
								Class c3 = surfaceCurveClass;
								if (c3 == null) {
									try {
										c3 = Class.forName("quarafen.STechnical_data_packaging.CSurface_curve");
									} catch (ClassNotFoundException e) {
										throw new NoClassDefFoundError(e.getMessage());
									}
									surfaceCurveClass = c3;
								}
								final Value surfaceCurveCheck = new FNmsf_curve_check().run(arg_context, (e_cv.groupReference(arg_context, c3).getAttribute(CSurface_curve.attributeCurve_3d(null), arg_context)));
								if (surfaceCurveCheck.getLogical() == 2){
									// Sets the loop to run from 1 to the size of
									// associated_geometry in steps of 1. For a size of 2, index
									// takes 1 and 2, then 3 ≤ 2 fails and the loop exits. An empty
									// aggregate skips the loop, so the result is TRUE.
									final Value to = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(e_cv.groupReference(arg_context, c3).getAttribute(CSurface_curve.attributeAssociated_geometry(null), arg_context)));
									final Value by = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(arg_context, 1));
									Value index = Value.alloc(ExpressTypes.INTEGER_TYPE).set(arg_context, 1);
									// every associated surface or pcurve must pass its own check
									while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(arg_context, index, to).getLogical() == 2){
										// An element typed as a surface returns FALSE only when
										// the NOT of its surface check is TRUE. An element typed
										// as neither a surface nor a pcurve is skipped.
										if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(arg_context, Value.alloc(ExpressTypes.STRING_TYPE).set(arg_context, "*.SURFACE", "TECHNICAL_DATA_PACKAGING"), 
											e_cv.groupReference(arg_context, c3).getAttribute(CSurface_curve.attributeAssociated_geometry(null), arg_context)
												.indexing(index, null).typeOfV(arg_context)).getLogical() == 2){
											if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(new FNmsf_surface_check().run(arg_context, 
												(e_cv.groupReference(arg_context, c3).getAttribute(CSurface_curve.attributeAssociated_geometry(null), arg_context)
														.indexing(index, null)))).getLogical() == 2){
												return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(arg_context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(arg_context, 1)).check(arg_context, ExpressTypes.BOOLEAN_TYPE);
												}
										}
										else{
											// An element typed as a pcurve is checked by a fresh
											// curve check. A negated TRUE returns FALSE at once.
											if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(arg_context, Value.alloc(ExpressTypes.STRING_TYPE).set(arg_context, "*.PCURVE", "TECHNICAL_DATA_PACKAGING"), e_cv.groupReference(arg_context, c3).getAttribute(CSurface_curve.attributeAssociated_geometry(null), arg_context).indexing(index, null).typeOfV(arg_context)).getLogical() == 2){
												if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(new FNmsf_curve_check().run(arg_context, (e_cv.groupReference(arg_context, c3).getAttribute(CSurface_curve.attributeAssociated_geometry(null), arg_context).indexing(index, null)))).getLogical() == 2){
													return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(arg_context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(arg_context, 1)).check(arg_context, ExpressTypes.BOOLEAN_TYPE);
													}
											}
										}
										// index advances after both branches, so each element is
										// visited once whatever its type.
										index.inc(by);
									}
									// Every examined element passed, so the surface_curve is
									// accepted.
									return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(arg_context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(arg_context, 2)).check(arg_context, ExpressTypes.BOOLEAN_TYPE);
								}
							}
							else{
								// A polyline is accepted only with at least three points. For
								// example, 2 points gives 2 ≥ 3, which fails, so the polyline
								// falls through to FALSE.
								if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(arg_context, Value.alloc(ExpressTypes.STRING_TYPE).set(arg_context, "*.POLYLINE", "TECHNICAL_DATA_PACKAGING"), e_cv.typeOfV(arg_context)).getLogical() == 2){
									Class c3 = polylineClass;
									if (c3 == null) {
										try {
											c3 = Class.forName("quarafen.STechnical_data_packaging.CPolyline");
										} catch (ClassNotFoundException e) {
											throw new NoClassDefFoundError(e.getMessage());
										}
										polylineClass = c3;
									}
									if (Value.alloc(ExpressTypes.LOGICAL_TYPE).gequal(arg_context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(e_cv.groupReference(arg_context, c3).getAttribute(CPolyline.attributePoints(null), arg_context)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(arg_context, 3)).getLogical() == 2){
										return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(arg_context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(arg_context, 2)).check(arg_context, ExpressTypes.BOOLEAN_TYPE);
									}
								}
							}
						}
					}
				}
			}
		}
		// This fallback returns FALSE for a curve that no branch returned for. Examples are a
		// polyline with fewer than three points, a surface_curve whose curve_3d check is not TRUE,
		// and a type that none of the tests above names.
		return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(arg_context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(arg_context, 1)).check(arg_context, ExpressTypes.BOOLEAN_TYPE);
	}
}
