/*
 * Computes the set of surfaces a curve lies on, choosing the path by the curve's entity type. A
 * pcurve yields its single basis surface. A surface curve yields the union of FAssociated_surface
 * results over its associated geometry. A composite curve on surface recurses into each segment's
 * parent curve and intersects the sets, so only surfaces shared by every segment remain. The class
 * objects needed to read attributes are loaded once by name and cached in static fields shared by
 * all instances.
 */
package quarafen.STechnical_data_packaging;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FGet_basis_surface 
{
    public FGet_basis_surface(){}
    /**
     * Working values for one run call. Each run reassigns them, so recursive calls use a fresh
     * instance rather than this one.
     */
    Value curve = null;//  _st_curve_on_surface
    Value surfaces = null;// _st_generalset_0_2_surface
    Value count = null;// integer
    /**
     * Loaded with Class.forName on first use and then reused by every instance; a missing class
     * surfaces as NoClassDefFoundError.
     */
    static Class pcurveClass = null;
    static Class surfaceCurveClass = null;
    static Class compositeCurveClass = null;

    public Value run(SdaiContext sc, Value i1)
        throws SdaiException
    {
        curve = Value.alloc(STechnical_data_packaging._st_curve_on_surface).set(i1);
        surfaces = Value.alloc(STechnical_data_packaging._st_generalset_0_2_surface);
        count = Value.alloc(ExpressTypes.INTEGER_TYPE);
        surfaces.create();
        // Each test compares getLogical() with 2. Here it asks whether the PCURVE name, qualified
        // with the schema name, is IN curve.typeOfV(sc); the SURFACE_CURVE test is tried only if
        // this one fails.
        if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).IN(sc, (Value.alloc(ExpressTypes.STRING_TYPE)).set(sc, "*.PCURVE", "TECHNICAL_DATA_PACKAGING"), curve.typeOfV(sc))).getLogical() == 2) {
            {
                // A one-member aggregate holding the pcurve's basis_surface, read after
                // groupReference with CPcurve; it becomes the whole of surfaces.
                Value result = (Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE)).create();
                Value source = curve;
                Class class_ = null;
                if (pcurveClass != null)
                    class_ = pcurveClass;
                else {
                    try {
                        class_ = Class.forName("quarafen.STechnical_data_packaging.CPcurve");
                    } catch (ClassNotFoundException classnotfoundexception) {
                        throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                    }
                    pcurveClass = class_;
                }
                Value add = source.groupReference(sc, class_);
                (result).addMember(sc,add.getAttribute(CPcurve.attributeBasis_surface(null), sc));
                (surfaces).set(sc, result);
            }
        } else if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).IN(sc, (Value.alloc(ExpressTypes.STRING_TYPE)).set(sc, "*.SURFACE_CURVE", "TECHNICAL_DATA_PACKAGING"), curve.typeOfV(sc))).getLogical() == 2) {
            {
                // count receives SIZEOF of associated_geometry and bounds the loop below; with
                // zero elements the loop body never runs and surfaces keeps the empty set made by
                // create().
                Value get = count;
                Value set = Value.alloc(ExpressTypes.INTEGER_TYPE);
                Value source = curve; /* Source value. */
                Class class_ = null;
                if (surfaceCurveClass != null)
                    class_ = surfaceCurveClass;
                else {
                    try {
                        class_ = Class.forName("quarafen.STechnical_data_packaging.CSurface_curve");
                    } catch (ClassNotFoundException classnotfoundexception) {
                        throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                    }
                    surfaceCurveClass = class_;
                }
                Value add = source.groupReference(sc, class_);
                (get).set(sc, set.sizeOf(add.getAttribute(CSurface_curve.attributeAssociated_geometry(null), sc)));
            }
            {
                Value to = Value.alloc(ExpressTypes.NUMBER_TYPE).set(count);
                Value by = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 1));
                Value index = Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 1);
                // Walks index from 1 to count inclusive, stepping by 1; for count 2 the body runs
                // with index 1 and then 2.
                while (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).lequal(sc, index, to)).getLogical() == 2) {
                    {
                        Value get = surfaces;
                        Value op1 = Value.alloc();
                        Value op2 = surfaces;
                        FAssociated_surface f = new FAssociated_surface();
                        Value source = curve;
                        Class class_ = null;
                        if (surfaceCurveClass != null)
                            class_ = surfaceCurveClass;
                        else {
                            try {
                                class_ = Class.forName("quarafen.STechnical_data_packaging.CSurface_curve");
                            } catch (ClassNotFoundException classnotfoundexception) {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                            surfaceCurveClass = class_;
                        }
                        Value add = source.groupReference(sc, class_);
                        // The index-th associated geometry is passed to FAssociated_surface, and
                        // its result is unioned into the current surfaces, so the set only grows
                        // across iterations.
                        Value i2 = add.getAttribute(CSurface_curve.attributeAssociated_geometry(null), sc).indexing(index, null);
                        (get).set(sc, (op1).addOrUnionOrConcatenate(sc, op2, f.run(sc, i2)));
                    }
                    index.inc(by);
                }
            }
        }
        // This is a separate if rather than an else-if, so it is evaluated after the two tests
        // above; when it matches, the assignments below replace surfaces and count.
        if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).IN(sc, (Value.alloc(ExpressTypes.STRING_TYPE)).set(sc, "*.COMPOSITE_CURVE_ON_SURFACE", "TECHNICAL_DATA_PACKAGING"), curve.typeOfV(sc))).getLogical() == 2) {
            {
                Value get = count;
                Value set = Value.alloc(ExpressTypes.INTEGER_TYPE);
                Value source = curve;
                Class class_ = null;
                if (compositeCurveClass != null)
                    class_ = compositeCurveClass;
                else {
                    try {
                        class_ = Class.forName("quarafen.STechnical_data_packaging.CComposite_curve");
                    } catch (ClassNotFoundException classnotfoundexception) {
                        throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                    }
                    compositeCurveClass = class_;
                }
                Value add = source.groupReference(sc, class_);
                (get).set(sc, set.sizeOf(add.getAttribute(CComposite_curve.attributeSegments(null), sc)));
            }
            {
                Value get = surfaces;
                // A new instance for the recursive call keeps this run's curve, surfaces and count
                // fields from being overwritten by the callee.
                FGet_basis_surface f = new FGet_basis_surface();
                Value source = curve;
                Class class_ = null;
                if (compositeCurveClass != null)
                    class_ = compositeCurveClass;
                else {
                    try {
                        class_ = Class.forName("quarafen.STechnical_data_packaging.CComposite_curve");
                    } catch (ClassNotFoundException classnotfoundexception) {
                        throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                    }
                    compositeCurveClass = class_;
                }
                Value add = source.groupReference(sc, class_);
                Value add1 = add.getAttribute(CComposite_curve.attributeSegments(null), sc);
                // Seeds surfaces with the basis surfaces of segment 1's parent curve; later
                // segments can only shrink this set.
                Value add2 = add1.indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 1), null);
                Value i2 = add2.getAttribute(CComposite_curve_segment.attributeParent_curve(null), sc);
                (get).set(sc, f.run(sc, i2));
            }
            // Intersection happens only with two or more segments, and starts at index 2 because
            // segment 1 already seeded the set. Example: segment sets {A,B}, {B} and {B,C} give
            // {A,B}, then {B}, then {B}.
            if (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).greater(sc, count, Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 1))).getLogical() == 2) {
                Value to = Value.alloc(ExpressTypes.NUMBER_TYPE).set(count);
                Value by = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 1));
                Value index = Value.alloc(ExpressTypes.INTEGER_TYPE).set(sc, 2);
                while (((Value.alloc(ExpressTypes.LOGICAL_TYPE)).lequal(sc, index, to)).getLogical() == 2) {
                    {
                        Value get = surfaces;
                        Value op1 = Value.alloc(ExpressTypes.INTEGER_TYPE);
                        Value op2 = surfaces;
                        FGet_basis_surface f = new FGet_basis_surface();
                        Value source = curve;
                        Class class_ = null;
                        if (compositeCurveClass != null)
                            class_ = compositeCurveClass;
                        else {
                            try {
                                class_ = Class.forName("quarafen.STechnical_data_packaging.CComposite_curve");
                            } catch (ClassNotFoundException classnotfoundexception) {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                            compositeCurveClass = class_;
                        }
                        Value add = source.groupReference(sc, class_);
                        Value add1 = add.getAttribute(CComposite_curve.attributeSegments(null), sc);
                        // Each further segment's parent curve is resolved recursively and
                        // intersected with the running set through mulOrIntersect; op1 only serves
                        // as the receiver of that operation.
                        Value i2 = add1.indexing(index, null);
                        Value i3 = i2.getAttribute(CComposite_curve_segment.attributeParent_curve(null), sc);
                        (get).set(sc, (op1).mulOrIntersect(sc, op2, f.run(sc, i3)));
                    }
                    index.inc(by);
                }
            }
        }
        // Copies surfaces into a value of the declared result type and returns it after check
        // against that same type.
        Value result = Value.alloc(STechnical_data_packaging._st_generalset_0_2_surface).set(sc, surfaces);
        return result.check(sc, STechnical_data_packaging._st_generalset_0_2_surface);
    }
}
