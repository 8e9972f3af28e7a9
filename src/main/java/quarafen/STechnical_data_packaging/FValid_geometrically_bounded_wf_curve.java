/*
 * Decides whether a curve counts as a valid geometrically bounded wireframe curve, and returns a
 * boolean Value. run compares the schema-qualified type names of the input against fixed lists. It
 * then either answers directly or recurses into a referenced curve: the basis curve of a trimmed
 * or 3D offset curve, the parent of a curve replica, or the parent curve of each composite
 * segment. Each recursion builds a fresh instance. The Class objects needed to view the input as a
 * specific entity are loaded once into static fields through loadClass, and any kind not handled
 * yields false.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FValid_geometrically_bounded_wf_curve {
	/**
	 * Holds the input cast to the curve entity definition, and is set again at the start of every
	 * run call.
	 */
	Value curveValue;

	public FValid_geometrically_bounded_wf_curve() {

	}

	/**
	 * Branches are tested in order, so a curve matching the first list is accepted before any
	 * later test. Each test proceeds only when it yields logical code 2, the value every check
	 * here treats as true.
	 */
	public Value run(SdaiContext sdaiContext, Value curve) throws SdaiException {
		curveValue = Value.alloc(CCurve.definition);
		curveValue.set(curve);
		// Lists the curve kinds accepted outright, without looking at any referenced curve.
		Value curveTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		curveTypes.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.POLYLINE", "TECHNICAL_DATA_PACKAGING"));
		curveTypes.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.B_SPLINE_CURVE", "TECHNICAL_DATA_PACKAGING"));
		curveTypes.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.ELLIPSE", "TECHNICAL_DATA_PACKAGING"));
		curveTypes.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.CIRCLE", "TECHNICAL_DATA_PACKAGING"));
		// typeOfV gives all type names of the instance, and the test requires the intersection
		// with the list to have exactly one member. For example, a circle intersects to {CIRCLE},
		// size 1, so the result is true. An instance carrying both ELLIPSE and CIRCLE gives size 2
		// and falls through to the later tests.
		if( (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(sdaiContext, curveTypes, curveValue.typeOfV(sdaiContext))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == 2 ) {
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext, 2)).check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
		} else if( (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.TRIMMED_CURVE", "TECHNICAL_DATA_PACKAGING"), curveValue.typeOfV(sdaiContext))).getLogical() == 2 ) {
			// Lists the basis-curve kinds for which a trimmed curve is accepted without recursion.
			Value basisTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
			basisTypes.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.LINE", "TECHNICAL_DATA_PACKAGING"));
			basisTypes.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.PARABOLA", "TECHNICAL_DATA_PACKAGING"));
			basisTypes.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.HYPERBOLA", "TECHNICAL_DATA_PACKAGING"));
			// Views the input as a trimmed curve to read basis_curve, then applies the same
			// exactly-one intersection. For example, a trimmed line gives {LINE}, size 1, so the
			// result is true.
			if( (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(sdaiContext, basisTypes, curveValue.groupReference(sdaiContext, (trimmedCurveClass != null ? trimmedCurveClass : (trimmedCurveClass = loadClass("quarafen.STechnical_data_packaging.CTrimmed_curve")))).getAttribute(CTrimmed_curve.attributeBasis_curve(null), sdaiContext).typeOfV(sdaiContext))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == 2 ) {
				return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext, 2)).check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
			} else {
				// Any other basis, such as a circle or a composite curve, is decided by running
				// the whole check again on the basis curve.
				return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext, (new FValid_geometrically_bounded_wf_curve()).run(sdaiContext, curveValue.groupReference(sdaiContext, (trimmedCurveClass != null ? trimmedCurveClass : (trimmedCurveClass = loadClass("quarafen.STechnical_data_packaging.CTrimmed_curve")))).getAttribute(CTrimmed_curve.attributeBasis_curve(null), sdaiContext))).check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
			}
		} else if( (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.OFFSET_CURVE_3D", "TECHNICAL_DATA_PACKAGING"), curveValue.typeOfV(sdaiContext))).getLogical() == 2 ) {
			// A 3D offset curve passes or fails exactly as its basis curve does.
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext, (new FValid_geometrically_bounded_wf_curve()).run(sdaiContext, curveValue.groupReference(sdaiContext, (offsetCurve3dClass != null ? offsetCurve3dClass : (offsetCurve3dClass = loadClass("quarafen.STechnical_data_packaging.COffset_curve_3d")))).getAttribute(COffset_curve_3d.attributeBasis_curve(null), sdaiContext))).check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
		} else if( (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.CURVE_REPLICA", "TECHNICAL_DATA_PACKAGING"), curveValue.typeOfV(sdaiContext))).getLogical() == 2 ) {
			// A replica takes the verdict of its parent curve, and chains of replicas are followed
			// one link per new instance.
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext, (new FValid_geometrically_bounded_wf_curve()).run(sdaiContext, curveValue.groupReference(sdaiContext, (curveReplicaClass != null ? curveReplicaClass : (curveReplicaClass = loadClass("quarafen.STechnical_data_packaging.CCurve_replica")))).getAttribute(CCurve_replica.attributeParent_curve(null), sdaiContext))).check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
		} else if( (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.COMPOSITE_CURVE", "TECHNICAL_DATA_PACKAGING"), curveValue.typeOfV(sdaiContext))).getLogical() == 2 ) {
			// Reads the segments through the composite curve view, and each segment's parent_curve
			// is then checked in turn.
			Value segments = curveValue.groupReference(sdaiContext, (compositeCurveClass != null ? compositeCurveClass : (compositeCurveClass = loadClass("quarafen.STechnical_data_packaging.CComposite_curve")))).getAttribute(CComposite_curve.attributeSegments(null), sdaiContext);
			// Collects the failing segments in an aggregate of the same type as segments.
			Value bad_segments = Value.alloc(segments).create();
			if(segments.getActualJavaType() != 11) {
				int index = 1;
				// Members are addressed from 1 up to getMemberCount, so an empty composite
				// collects nothing and yields true.
				while( index <= segments.getMemberCount() ) {
					Value segment = segments.getByIndex(index);
					// NOT of the recursive result is true only when the segment's parent curve is
					// invalid, and only then is the segment recorded as bad.
					if( (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(new FValid_geometrically_bounded_wf_curve().run(sdaiContext, segment.getAttribute("parent_curve", sdaiContext)))).getLogical() == 2 ) {
						bad_segments.addMember(sdaiContext, segment);
					} else if(segments.getDeclaredType() instanceof EArray_type) {
						segment.unset();
						bad_segments.addMember(sdaiContext, segment);
					}
					++index;
				}
			} else bad_segments.unset();
			// Returns true only when no segment was collected. For example, three segments with
			// one failing parent give size 1, so the result is false.
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(bad_segments), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 0))).check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
		} else {
			// Rejects any other curve kind, such as an untrimmed line.
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext, 1)).check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
		}
	}
	/**
	 * Resolves a class by name and rethrows ClassNotFoundException as the unchecked
	 * NoClassDefFoundError, so callers need not declare it.
	 */
	static Class loadClass(String s) {
		Class tmp = null;
		try {
			tmp = Class.forName(s);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
		return tmp;
	}
	/**
	 * These fields are filled lazily by the ternaries in run the first time each entity view is
	 * needed, then reused on later calls.
	 */
	static Class trimmedCurveClass;
	static Class offsetCurve3dClass;
	static Class curveReplicaClass;
	static Class compositeCurveClass;

}
