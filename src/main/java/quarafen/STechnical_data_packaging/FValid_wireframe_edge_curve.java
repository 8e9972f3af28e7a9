/*
 * Decides whether a curve can serve as a wireframe edge curve, and returns a boolean Value. A
 * curve whose type names include exactly one of line, conic, B-spline curve or polyline is
 * accepted. A curve replica is judged by its parent curve and a 3D offset curve by its basis
 * curve, each through a fresh recursive instance. Anything else is rejected; unlike the
 * geometrically bounded curve check, trimmed and composite curves get no branch of their own.
 */
package quarafen.STechnical_data_packaging;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FValid_wireframe_edge_curve {
	/**
	 * Holds the input cast to the curve entity definition, and is set again on each run.
	 */
	Value curveValue;

	public FValid_wireframe_edge_curve() {

	}

	public Value run(SdaiContext sdaiContext, Value curve) throws SdaiException {
		curveValue = Value.alloc(CCurve.definition);
		curveValue.set(curve);
		// Lists the accepted kinds, compared by their schema-qualified names.
		Value curveTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		curveTypes.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.LINE", "TECHNICAL_DATA_PACKAGING"));
		curveTypes.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.CONIC", "TECHNICAL_DATA_PACKAGING"));
		curveTypes.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.B_SPLINE_CURVE", "TECHNICAL_DATA_PACKAGING"));
		curveTypes.addMember(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.POLYLINE", "TECHNICAL_DATA_PACKAGING"));
		// The intersection with the instance's type names must have exactly one member. For
		// example, a polyline gives {POLYLINE}, size 1, so the result is true. An instance
		// carrying both LINE and POLYLINE gives size 2 and drops to the replica and offset tests.
		if( (Value.alloc(ExpressTypes.LOGICAL_TYPE).equal(sdaiContext, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc().mulOrIntersect(sdaiContext, curveTypes, curveValue.typeOfV(sdaiContext))), Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, 1))).getLogical() == 2 ) {
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext, 2)).check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
		} else if( (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.CURVE_REPLICA", "TECHNICAL_DATA_PACKAGING"), curveValue.typeOfV(sdaiContext))).getLogical() == 2 ) {
			// Follows replica chains link by link until a non-replica curve is reached.
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext, (new FValid_wireframe_edge_curve()).run(sdaiContext, curveValue.groupReference(sdaiContext, (curveReplicaClass != null ? curveReplicaClass : (curveReplicaClass = loadClass("quarafen.STechnical_data_packaging.CCurve_replica")))).getAttribute(CCurve_replica.attributeParent_curve(null), sdaiContext))).check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
		} else if( (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.OFFSET_CURVE_3D", "TECHNICAL_DATA_PACKAGING"), curveValue.typeOfV(sdaiContext))).getLogical() == 2 ) {
			// An offset curve passes or fails with its basis curve, and that basis may itself be a
			// replica or an offset curve.
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext, (new FValid_wireframe_edge_curve()).run(sdaiContext, curveValue.groupReference(sdaiContext, (offsetCurve3dClass != null ? offsetCurve3dClass : (offsetCurve3dClass = loadClass("quarafen.STechnical_data_packaging.COffset_curve_3d")))).getAttribute(COffset_curve_3d.attributeBasis_curve(null), sdaiContext))).check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
		} else {
			// Rejects any kind matching none of the names above, including trimmed and composite
			// curves.
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext, 1)).check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
		}
	}

	/**
	 * These fields are filled on first use by the ternaries in run and reused afterwards.
	 */
	static Class curveReplicaClass;
	static Class offsetCurve3dClass;

	static Class loadClass(String s) {
		Class tmp = null;
		try {
			tmp = Class.forName(s);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
		return tmp;
	}
}
