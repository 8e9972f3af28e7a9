/*
 * Decides whether one curve entity is acceptable and returns a BOOLEAN Value, trying a fixed order
 * of type tests on the entity's TYPEOF set where the first rule that matches returns. An entity
 * with more than one of the listed curve supertypes gives FALSE. A B-spline whose self_intersect
 * is FALSE gives TRUE, as does any entity whose self_intersect is UNKNOWN, and so does an entity
 * that is exactly one of conic or line. Replicas, offset curves, pcurves and surface curves are
 * judged by recursing into their underlying curves and, through FMsf_surface_check, their
 * surfaces, while polylines pass with enough points. Recursion always uses a fresh instance
 * because the curve under test sits in an instance field, and the static Class fields are a lazily
 * filled cache shared by all instances.
 */
package quarafen.STechnical_data_packaging;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Evaluates the msf_curve_check function on SDAI values and returns a BOOLEAN Value. Logical results
 * are compared as integers: 1 is FALSE, 2 is TRUE and 3 is UNKNOWN. The instance keeps the checked
 * entity in a field between steps, so one instance must not serve two calls at the same time.
 */
public class FMsf_curve_check {
    /**
     * Curve under test, set at the start of run and read by nearly every later step; recursive
     * checks build their own instance so this value is not replaced partway through an evaluation.
     */
    Value entity;
    /**
     * Class objects used for group references, loaded by name on first use and then kept for every
     * instance; each load site turns a ClassNotFoundException into a NoClassDefFoundError.
     */
    static Class cbSplineCurveType;
    static Class curveReplicaType;
    static Class offsetCurve3dType;
    static Class pcurveType;
    static Class representationType;
    static Class surfaceCurveType;
    static Class polylineType;

    // Returns TRUE when the curve is acceptable for a manifold surface, FALSE otherwise.
    public Value run(SdaiContext context, Value value) throws SdaiException {
        // The argument is copied into a representation_item typed Value so the TYPEOF and
        // attribute lookups below work on it.
        this.entity = Value.alloc(CRepresentation_item.definition).set(value);
        // Five type names, each set with the TECHNICAL_DATA_PACKAGING schema, form the list whose
        // overlap with the entity's TYPEOF set is counted next.
        Value curveTypes = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        curveTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.BOUNDED_CURVE", "TECHNICAL_DATA_PACKAGING"));
        curveTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CONIC", "TECHNICAL_DATA_PACKAGING"));
        curveTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CURVE_REPLICA", "TECHNICAL_DATA_PACKAGING"));
        curveTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.LINE", "TECHNICAL_DATA_PACKAGING"));
        curveTypes.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.OFFSET_CURVE_3D", "TECHNICAL_DATA_PACKAGING"));
        Value alloc = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value value3 = Value.alloc(ExpressTypes.INTEGER_TYPE);
        Value value4 = Value.alloc();
        // value4 is the intersection of that list with TYPEOF(entity); an entity that is both a
        // line and an offset curve 3d gives a size of 2 and fails at once, while a plain line
        // gives 1 and goes on.
        value4.mulOrIntersect(context, curveTypes, this.entity.typeOfV(context));
        // more than one of the listed curve types at once is not allowed
        if (alloc.greater(context, value3.sizeOf(value4), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
            // FALSE is built as a BOOLEAN set to 1 and passed through check against BOOLEAN_TYPE,
            // the same shape every return in this method uses.
            return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1)).check(context, ExpressTypes.BOOLEAN_TYPE);
        }
        Value alloc2 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value alloc3 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value alloc4 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value alloc5 = Value.alloc(ExpressTypes.STRING_TYPE);
        alloc5.set(context, "*.B_SPLINE_CURVE", "TECHNICAL_DATA_PACKAGING");
        // alloc4 is TRUE when the entity is a B-spline curve.
        alloc4.IN(context, alloc5, this.entity.typeOfV(context));
        Value value6 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value alloc7 = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
        Value value7 = this.entity;
        Class cls2 = cbSplineCurveType;
        if (cls2 == null) {
            try {
                cls2 = Class.forName("quarafen.STechnical_data_packaging.CB_spline_curve");
                cbSplineCurveType = cls2;
            } catch (ClassNotFoundException e2) {
                throw new NoClassDefFoundError(e2.getMessage());
            }
        }
        // value6 compares self_intersect, read through the CB_spline_curve group reference, with
        // FALSE.
        value6.equal(context, value7.groupReference(context, cls2).getAttribute(CB_spline_curve.attributeSelf_intersect(null), context), alloc7.setLB(context, 1));
        alloc3.AND(context, alloc4, value6);
        Value alloc8 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value value8 = this.entity;
        Class cls3 = cbSplineCurveType;
        if (cls3 == null) {
            try {
                cls3 = Class.forName("quarafen.STechnical_data_packaging.CB_spline_curve");
                cbSplineCurveType = cls3;
            } catch (ClassNotFoundException e3) {
                throw new NoClassDefFoundError(e3.getMessage());
            }
        }
        // The grouping is (B-spline AND self_intersect = FALSE) OR (self_intersect = UNKNOWN), so
        // the UNKNOWN comparison sits outside the type test and is made for every entity that
        // reaches this point.
        alloc2.OR(context, alloc3, alloc8.equal(context, value8.groupReference(context, cls3).getAttribute(CB_spline_curve.attributeSelf_intersect(null), context), Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(context, 3)));
        // Only a TRUE result returns here; FALSE or UNKNOWN moves on to the next rule.
        if (alloc2.getLogical() == 2) {
            return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2)).check(context, ExpressTypes.BOOLEAN_TYPE);
        }
        // Conic and line are counted together, so an entity that is exactly one of them passes
        // outright.
        Value conicOrLine = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
        conicOrLine.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CONIC", "TECHNICAL_DATA_PACKAGING"));
        conicOrLine.addMember(context, Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.LINE", "TECHNICAL_DATA_PACKAGING"));
        Value alloc10 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value value9 = Value.alloc(ExpressTypes.INTEGER_TYPE);
        Value value10 = Value.alloc();
        value10.mulOrIntersect(context, conicOrLine, this.entity.typeOfV(context));
        // A line gives an intersection of size 1 and returns TRUE; an entity that is neither gives
        // 0 and continues to the replica test.
        if (alloc10.equal(context, value9.sizeOf(value10), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1)).getLogical() == 2) {
            return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2)).check(context, ExpressTypes.BOOLEAN_TYPE);
        }
        Value alloc11 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value alloc12 = Value.alloc(ExpressTypes.STRING_TYPE);
        alloc12.set(context, "*.CURVE_REPLICA", "TECHNICAL_DATA_PACKAGING");
        // A curve replica is judged entirely by the curve it copies.
        if (alloc11.IN(context, alloc12, this.entity.typeOfV(context)).getLogical() == 2) {
            Value alloc13 = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
            Value value11 = this.entity;
            Class cls4 = curveReplicaType;
            if (cls4 == null) {
                try {
                    cls4 = Class.forName("quarafen.STechnical_data_packaging.CCurve_replica");
                    curveReplicaType = cls4;
                } catch (ClassNotFoundException e4) {
                    throw new NoClassDefFoundError(e4.getMessage());
                }
            }
            // parent_curve is checked by a new FMsf_curve_check so this instance's entity stays
            // intact, and that result is re-checked as BOOLEAN before being returned.
            return alloc13.set(context, new FMsf_curve_check().run(context, value11.groupReference(context, cls4).getAttribute(CCurve_replica.attributeParent_curve(null), context))).check(context, ExpressTypes.BOOLEAN_TYPE);
        }
        Value alloc14 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value alloc15 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value alloc16 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value alloc17 = Value.alloc(ExpressTypes.STRING_TYPE);
        alloc17.set(context, "*.OFFSET_CURVE_3D", "TECHNICAL_DATA_PACKAGING");
        // alloc16 is TRUE when the entity is an offset curve 3d.
        alloc16.IN(context, alloc17, this.entity.typeOfV(context));
        Value value13 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value alloc18 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value alloc19 = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
        Value value14 = this.entity;
        Class cls6 = offsetCurve3dType;
        if (cls6 == null) {
            try {
                cls6 = Class.forName("quarafen.STechnical_data_packaging.COffset_curve_3d");
                offsetCurve3dType = cls6;
            } catch (ClassNotFoundException e6) {
                throw new NoClassDefFoundError(e6.getMessage());
            }
        }
        // alloc18 tests self_intersect against FALSE and the next step tests it against UNKNOWN;
        // their OR is value13, so an offset curve whose self_intersect is TRUE does not take this
        // branch.
        alloc18.equal(context, value14.groupReference(context, cls6).getAttribute(COffset_curve_3d.attributeSelf_intersect(null), context), alloc19.setLB(context, 1));
        Value value15 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value value16 = this.entity;
        Class cls7 = offsetCurve3dType;
        if (cls7 == null) {
            try {
                cls7 = Class.forName("quarafen.STechnical_data_packaging.COffset_curve_3d");
                offsetCurve3dType = cls7;
            } catch (ClassNotFoundException e7) {
                throw new NoClassDefFoundError(e7.getMessage());
            }
        }
        value13.OR(context, alloc18, value15.equal(context, value16.groupReference(context, cls7).getAttribute(COffset_curve_3d.attributeSelf_intersect(null), context), Value.alloc(ExpressTypes.LOGICAL_TYPE).setLB(context, 3)));
        // alloc15 holds offset curve AND (self_intersect FALSE or UNKNOWN); the basis curve type
        // is added to it below.
        alloc15.AND(context, alloc16, value13);
        Value alloc20 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value alloc21 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value alloc22 = Value.alloc(ExpressTypes.STRING_TYPE);
        alloc22.set(context, "*.POLYLINE", "TECHNICAL_DATA_PACKAGING");
        Value value17 = this.entity;
        Class cls8 = offsetCurve3dType;
        if (cls8 == null) {
            try {
                cls8 = Class.forName("quarafen.STechnical_data_packaging.COffset_curve_3d");
                offsetCurve3dType = cls8;
            } catch (ClassNotFoundException e8) {
                throw new NoClassDefFoundError(e8.getMessage());
            }
        }
        // alloc20 is TRUE when basis_curve is not a polyline, so an offset of a polyline skips the
        // recursion and goes on to the later tests.
        alloc20.NOT(alloc21.IN(context, alloc22, value17.groupReference(context, cls8).getAttribute(COffset_curve_3d.attributeBasis_curve(null), context).typeOfV(context)));
        if (alloc14.AND(context, alloc15, alloc20).getLogical() == 2) {
            Value alloc23 = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
            Value value18 = this.entity;
            Class cls9 = offsetCurve3dType;
            if (cls9 == null) {
                try {
                    cls9 = Class.forName("quarafen.STechnical_data_packaging.COffset_curve_3d");
                    offsetCurve3dType = cls9;
                } catch (ClassNotFoundException e9) {
                    throw new NoClassDefFoundError(e9.getMessage());
                }
            }
            // An accepted offset curve is judged by its basis_curve, again through a fresh
            // instance.
            return alloc23.set(context, new FMsf_curve_check().run(context, value18.groupReference(context, cls9).getAttribute(COffset_curve_3d.attributeBasis_curve(null), context))).check(context, ExpressTypes.BOOLEAN_TYPE);
        }
        Value alloc24 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value alloc25 = Value.alloc(ExpressTypes.STRING_TYPE);
        alloc25.set(context, "*.PCURVE", "TECHNICAL_DATA_PACKAGING");
        // A pcurve needs both its curve and its surface to pass.
        if (alloc24.IN(context, alloc25, this.entity.typeOfV(context)).getLogical() == 2) {
            Value alloc26 = Value.alloc(ExpressTypes.BOOLEAN_TYPE);
            Value alloc27 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
            Value value19 = this.entity;
            Class cls10 = pcurveType;
            if (cls10 == null) {
                try {
                    cls10 = Class.forName("quarafen.STechnical_data_packaging.CPcurve");
                    pcurveType = cls10;
                } catch (ClassNotFoundException e10) {
                    throw new NoClassDefFoundError(e10.getMessage());
                }
            }
            // reference_to_curve is read through the representation group so its items aggregate
            // can be taken.
            Value attribute = value19.groupReference(context, cls10).getAttribute(CPcurve.attributeReference_to_curve(null), context);
            Class cls11 = representationType;
            if (cls11 == null) {
                try {
                    cls11 = Class.forName("quarafen.STechnical_data_packaging.CRepresentation");
                    representationType = cls11;
                } catch (ClassNotFoundException e11) {
                    throw new NoClassDefFoundError(e11.getMessage());
                }
            }
            // The curve is the first member of items (index 1, since EXPRESS aggregates start at
            // 1) and must pass this check, while basis_surface must pass FMsf_surface_check; the
            // two results are joined by a LOGICAL AND that is then set into a BOOLEAN.
            alloc27.AND(context, new FMsf_curve_check().run(context, attribute.groupReference(context, cls11).getAttribute(CRepresentation.attributeItems(null), context).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1), null)), new FMsf_surface_check().run(context, this.entity.groupReference(context, CPcurve.class).getAttribute(CPcurve.attributeBasis_surface(null), context)));
            return alloc26.set(context, alloc27).check(context, ExpressTypes.BOOLEAN_TYPE);
        }
        Value alloc28 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
        Value alloc29 = Value.alloc(ExpressTypes.STRING_TYPE);
        alloc29.set(context, "*.SURFACE_CURVE", "TECHNICAL_DATA_PACKAGING");
        // A surface curve needs its 3D curve and each relevant associated geometry member to pass.
        if (alloc28.IN(context, alloc29, this.entity.typeOfV(context)).getLogical() == 2) {
            Value value20 = this.entity;
            Class cls12 = surfaceCurveType;
            if (cls12 == null) {
                try {
                    cls12 = Class.forName("quarafen.STechnical_data_packaging.CSurface_curve");
                    surfaceCurveType = cls12;
                } catch (ClassNotFoundException e12) {
                    throw new NoClassDefFoundError(e12.getMessage());
                }
            }
            // curve_3d must pass first; if it does not, the loop is skipped and control reaches
            // the final FALSE.
            if (new FMsf_curve_check().run(context, value20.groupReference(context, cls12).getAttribute(CSurface_curve.attributeCurve_3d(null), context)).getLogical() == 2) {
                Value to = Value.alloc(ExpressTypes.NUMBER_TYPE);
                Value value21 = Value.alloc(ExpressTypes.INTEGER_TYPE);
                Value value22 = this.entity;
                Class cls13 = surfaceCurveType;
                if (cls13 == null) {
                    try {
                        cls13 = Class.forName("quarafen.STechnical_data_packaging.CSurface_curve");
                        surfaceCurveType = cls13;
                    } catch (ClassNotFoundException e13) {
                        throw new NoClassDefFoundError(e13.getMessage());
                    }
                }
                // The loop bound is the size of associated_geometry, taken once before the loop;
                // with two members, index takes 1 then 2, and the loop stops when it reaches 3.
                to.set(value21.sizeOf(value22.groupReference(context, cls13).getAttribute(CSurface_curve.attributeAssociated_geometry(null), context)));
                Value by = Value.alloc(ExpressTypes.NUMBER_TYPE);
                Value value23 = Value.alloc(ExpressTypes.INTEGER_TYPE);
                value23.set(context, 1);
                by.set(value23);
                Value index = Value.alloc(ExpressTypes.INTEGER_TYPE);
                index.set(context, 1);
                // every associated surface or pcurve must pass its own check
                while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, index, to).getLogical() == 2) {
                    Value alloc35 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                    Value alloc36 = Value.alloc(ExpressTypes.STRING_TYPE);
                    alloc36.set(context, "*.SURFACE", "TECHNICAL_DATA_PACKAGING");
                    Value value24 = this.entity;
                    Class cls14 = surfaceCurveType;
                    if (cls14 == null) {
                        try {
                            cls14 = Class.forName("quarafen.STechnical_data_packaging.CSurface_curve");
                            surfaceCurveType = cls14;
                        } catch (ClassNotFoundException e14) {
                            throw new NoClassDefFoundError(e14.getMessage());
                        }
                    }
                    // Members that are surfaces go to FMsf_surface_check, the else branch handles
                    // pcurves, and members of any other type are skipped without affecting the
                    // result.
                    if (alloc35.IN(context, alloc36, value24.groupReference(context, cls14).getAttribute(CSurface_curve.attributeAssociated_geometry(null), context).indexing(index, null).typeOfV(context)).getLogical() == 2) {
                        Value alloc37 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                        Value value25 = this.entity;
                        Class cls15 = surfaceCurveType;
                        if (cls15 == null) {
                            try {
                                cls15 = Class.forName("quarafen.STechnical_data_packaging.CSurface_curve");
                                surfaceCurveType = cls15;
                            } catch (ClassNotFoundException e15) {
                                throw new NoClassDefFoundError(e15.getMessage());
                            }
                        }
                        // The first member that fails returns FALSE at once, leaving later members
                        // unchecked.
                        if (alloc37.NOT(new FMsf_surface_check().run(context, value25.groupReference(context, cls15).getAttribute(CSurface_curve.attributeAssociated_geometry(null), context).indexing(index, null))).getLogical() == 2) {
                            return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1)).check(context, ExpressTypes.BOOLEAN_TYPE);
                        }
                    } else {
                        Value alloc38 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                        Value alloc39 = Value.alloc(ExpressTypes.STRING_TYPE);
                        alloc39.set(context, "*.PCURVE", "TECHNICAL_DATA_PACKAGING");
                        Value value26 = this.entity;
                        Class cls16 = surfaceCurveType;
                        if (cls16 == null) {
                            try {
                                cls16 = Class.forName("quarafen.STechnical_data_packaging.CSurface_curve");
                                surfaceCurveType = cls16;
                            } catch (ClassNotFoundException e16) {
                                throw new NoClassDefFoundError(e16.getMessage());
                            }
                        }
                        if (alloc38.IN(context, alloc39, value26.groupReference(context, cls16).getAttribute(CSurface_curve.attributeAssociated_geometry(null), context).indexing(index, null).typeOfV(context)).getLogical() == 2) {
                            Value alloc40 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                            Value value27 = this.entity;
                            Class cls17 = surfaceCurveType;
                            if (cls17 == null) {
                                try {
                                    cls17 = Class.forName("quarafen.STechnical_data_packaging.CSurface_curve");
                                    surfaceCurveType = cls17;
                                } catch (ClassNotFoundException e17) {
                                    throw new NoClassDefFoundError(e17.getMessage());
                                }
                            }
                            // A pcurve member is checked by a fresh curve check instance, which
                            // leaves this instance's entity unchanged for the next iteration.
                            if (alloc40.NOT(new FMsf_curve_check().run(context, value27.groupReference(context, cls17).getAttribute(CSurface_curve.attributeAssociated_geometry(null), context).indexing(index, null))).getLogical() == 2) {
                                return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1)).check(context, ExpressTypes.BOOLEAN_TYPE);
                            }
                        }
                    }
                    // index grows by by, which holds 1.
                    index.inc(by);
                }
                // Reached when every surface and pcurve member passed, including when
                // associated_geometry is empty and the loop never runs.
                return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2)).check(context, ExpressTypes.BOOLEAN_TYPE);
            }
        } else {
            // The polyline rule is tried only when the entity is not a surface curve.
            Value alloc41 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
            Value alloc42 = Value.alloc(ExpressTypes.STRING_TYPE);
            alloc42.set(context, "*.POLYLINE", "TECHNICAL_DATA_PACKAGING");
            if (alloc41.IN(context, alloc42, this.entity.typeOfV(context)).getLogical() == 2) {
                Value alloc43 = Value.alloc(ExpressTypes.LOGICAL_TYPE);
                Value value28 = Value.alloc(ExpressTypes.INTEGER_TYPE);
                Value value29 = this.entity;
                Class cls18 = polylineType;
                if (cls18 == null) {
                    try {
                        cls18 = Class.forName("quarafen.STechnical_data_packaging.CPolyline");
                        polylineType = cls18;
                    } catch (ClassNotFoundException e18) {
                        throw new NoClassDefFoundError(e18.getMessage());
                    }
                }
                // Three or more points pass; a polyline with two points fails this test and
                // reaches the final FALSE.
                if (alloc43.gequal(context, value28.sizeOf(value29.groupReference(context, cls18).getAttribute(CPolyline.attributePoints(null), context)), Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 3)).getLogical() == 2) {
                    return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 2)).check(context, ExpressTypes.BOOLEAN_TYPE);
                }
            }
        }
        // Default FALSE for any entity that no earlier rule accepted, and for a surface curve
        // whose curve_3d failed.
        return Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context, Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1)).check(context, ExpressTypes.BOOLEAN_TYPE);
    }
}
