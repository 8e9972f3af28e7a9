/*
 * Decides whether a point is a valid geometrically bounded wireframe point, and returns a boolean
 * Value. A cartesian point is accepted directly. A point on a curve passes when its basis curve
 * passes FValid_geometrically_bounded_wf_curve, and a point replica recurses on its parent point.
 * Every other kind is rejected, and the entity classes used to view the input are loaded lazily
 * into static fields.
 */
package quarafen.STechnical_data_packaging;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FValid_geometrically_bounded_wf_point {
	Value pointValue;

	public FValid_geometrically_bounded_wf_point() {

	}

	/**
	 * Each IN test checks whether the schema-qualified name is among the instance's type names,
	 * and proceeds only on logical code 2. Because of the order, a point matching several names
	 * takes the first matching branch.
	 */
	public Value run(SdaiContext sdaiContext, Value point) throws SdaiException {
		pointValue = Value.alloc(CPoint.definition);
		pointValue.set(point);
		if( (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.CARTESIAN_POINT", "TECHNICAL_DATA_PACKAGING"), pointValue.typeOfV(sdaiContext))).getLogical() == 2 ) {
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext, 2)).check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
		} else if( (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.POINT_ON_CURVE", "TECHNICAL_DATA_PACKAGING"), pointValue.typeOfV(sdaiContext))).getLogical() == 2 ) {
			// Validity here rests entirely on the curve. For example, a point on a trimmed line
			// passes because the curve check accepts the trimmed line.
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext, (new FValid_geometrically_bounded_wf_curve()).run(sdaiContext, pointValue.groupReference(sdaiContext, (pointOnCurveClass != null ? pointOnCurveClass : (pointOnCurveClass = loadClass("quarafen.STechnical_data_packaging.CPoint_on_curve")))).getAttribute(CPoint_on_curve.attributeBasis_curve(null), sdaiContext))).check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
		} else if( (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(sdaiContext, Value.alloc(ExpressTypes.STRING_TYPE).set(sdaiContext, "*.POINT_REPLICA", "TECHNICAL_DATA_PACKAGING"), pointValue.typeOfV(sdaiContext))).getLogical() == 2 ) {
			// A chain of replicas is followed until it reaches a non-replica point, with one new
			// instance per link.
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext, (new FValid_geometrically_bounded_wf_point()).run(sdaiContext, pointValue.groupReference(sdaiContext, (pointReplicaClass != null ? pointReplicaClass : (pointReplicaClass = loadClass("quarafen.STechnical_data_packaging.CPoint_replica")))).getAttribute(CPoint_replica.attributeParent_pt(null), sdaiContext))).check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
		} else {
			return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(sdaiContext, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(sdaiContext, 1)).check(sdaiContext, ExpressTypes.BOOLEAN_TYPE);
		}
	}

	/**
	 * Caches the Class objects, which the ternaries in run fill on first use.
	 */
	static Class pointOnCurveClass;
	static Class pointReplicaClass;

	/**
	 * Rethrows ClassNotFoundException as the unchecked NoClassDefFoundError.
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
}
