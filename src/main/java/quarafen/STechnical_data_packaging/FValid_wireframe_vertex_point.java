/*
 * Decides whether a point can be a wireframe vertex point, and returns a boolean Value. A
 * cartesian point is accepted, and a point replica is judged by its parent point through a fresh
 * recursive instance. Any other kind is rejected, so, unlike the geometrically bounded point
 * check, a point on a curve fails here.
 */
package quarafen.STechnical_data_packaging;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FValid_wireframe_vertex_point {
	Value pointValue;

	public FValid_wireframe_vertex_point() {

	}

	public Value run(SdaiContext sdaiContext, Value point) throws SdaiException {
		pointValue = Value.alloc(CPoint.definition);
		pointValue.set(point);
		if( (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.CARTESIAN_POINT", "TECHNICAL_DATA_PACKAGING"), pointValue.typeOfV(sdaiContext))).getLogical() == 2 ) {
			// A cartesian point is accepted without any inspection of its coordinates.
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext, 2)).check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
		} else if( (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.POINT_REPLICA", "TECHNICAL_DATA_PACKAGING"), pointValue.typeOfV(sdaiContext))).getLogical() == 2 ) {
			// For example, a replica of a replica of a cartesian point recurses twice and returns
			// true.
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext, (new FValid_wireframe_vertex_point()).run(sdaiContext, pointValue.groupReference(sdaiContext, (pointReplicaClass != null ? pointReplicaClass : (pointReplicaClass = loadClass("quarafen.STechnical_data_packaging.CPoint_replica")))).getAttribute(CPoint_replica.attributeParent_pt(null), sdaiContext))).check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
		} else {
			// Rejects points on curves and any other point kind not matched above.
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext, 1)).check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
		}
	}

	/**
	 * Caches the Class object on first use, and loadClass turns a missing class into
	 * NoClassDefFoundError.
	 */
	static Class pointReplicaClass;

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
