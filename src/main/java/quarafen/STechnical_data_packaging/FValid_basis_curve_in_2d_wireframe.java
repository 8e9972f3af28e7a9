/*
 * Decides, from the curve's type, whether a curve is acceptable as a basis curve in a 2D
 * wireframe. A polyline, B-spline curve, ellipse or circle passes outright. Trimmed, 2D offset,
 * replica and composite curves pass only if the curves they are built on pass. These wrapper types
 * are unwrapped by running a new instance on the underlying curve, so chains such as a trimmed
 * curve of an offset curve are followed down to a leaf type. Any other type, such as a bare line,
 * yields FALSE.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.EArray_type;
import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

public class FValid_basis_curve_in_2d_wireframe {

	
    /**
     * Recursive calls use new instances, so this field still holds this call's curve when they
     * return.
     */
    Value curve;

    public Value run( SdaiContext _context , Value _curve_
    		) throws SdaiException {
        // Copies the argument into a value typed as curve; every later test reads the curve's type
        // names and attributes through this copy.
        curve = Value.alloc(CCurve.definition
        		).set( _curve_ ) ;

        // trueBasis_Types lists the four names that count as valid with no further checks.
        Value trueBasis_Types = Value.alloc( 
        		ExpressTypes.AGGREGATE_GENERIC_TYPE ).create();
        trueBasis_Types.addMember( _context , 
                                Value.alloc( ExpressTypes.STRING_TYPE
                                ).set( _context , "*.POLYLINE" , "TECHNICAL_DATA_PACKAGING" ));
        trueBasis_Types.addMember( _context , 
                                Value.alloc( ExpressTypes.STRING_TYPE
                                ).set( _context , "*.B_SPLINE_CURVE" , "TECHNICAL_DATA_PACKAGING" ));
        trueBasis_Types.addMember( _context , 
                                Value.alloc( ExpressTypes.STRING_TYPE
                                ).set( _context , "*.ELLIPSE" , "TECHNICAL_DATA_PACKAGING" ));
        trueBasis_Types.addMember( _context , 
                                Value.alloc( ExpressTypes.STRING_TYPE
                                ).set( _context , "*.CIRCLE" , "TECHNICAL_DATA_PACKAGING" ));

        // Intersects the list with the curve's type names and requires exactly one common name.
        // Example: a circle reports CIRCLE among its names, so the intersection is {CIRCLE}, its
        // size is 1, and TRUE is returned.
        if (Value.alloc( ExpressTypes.LOGICAL_TYPE
        		).equal(_context ,
                                Value.alloc( ExpressTypes.INTEGER_TYPE
                                ).sizeOf( Value.alloc( 
                                		).mulOrIntersect(
                                      _context ,  trueBasis_Types ,  curve.typeOfV( _context ) ) ) , 
                                Value.alloc( ExpressTypes.INTEGER_TYPE
                                ).set( _context , 1 )).getLogical() == 2) {
            // setLB with 2 builds the TRUE result; the final fallback branch uses 1 for FALSE.
            return Value.alloc( ExpressTypes.BOOLEAN_TYPE
            		).set( _context , Value.alloc(
	               	   	   ExpressTypes.BOOLEAN_TYPE
                              ).setLB(_context ,2)
        ).check( _context , ExpressTypes.BOOLEAN_TYPE
        );
            }// endif

        // The trimmed-curve test runs before the other wrapper tests, so it decides for any curve
        // that also reports one of the later wrapper names.
        if (Value.alloc( ExpressTypes.LOGICAL_TYPE
        		).IN(_context ,
                                Value.alloc( ExpressTypes.STRING_TYPE
                                ).set( _context , "*.TRIMMED_CURVE" , "TECHNICAL_DATA_PACKAGING" ) , 
                                curve.typeOfV( _context )).getLogical() == 2) {
                // For a trimmed curve, a line, parabola or hyperbola basis is also accepted,
                // although none of these three passes on its own.
                Value someBasis = Value.alloc( 
                		ExpressTypes.AGGREGATE_GENERIC_TYPE ).create();
                someBasis.addMember( _context , 
                                        Value.alloc( ExpressTypes.STRING_TYPE
                                        ).set( _context , "*.LINE" , "TECHNICAL_DATA_PACKAGING" ));
                someBasis.addMember( _context , 
                                        Value.alloc( ExpressTypes.STRING_TYPE
                                        ).set( _context , "*.PARABOLA" , "TECHNICAL_DATA_PACKAGING" ));
                someBasis.addMember( _context , 
                                        Value.alloc( ExpressTypes.STRING_TYPE
                                        ).set( _context , "*.HYPERBOLA" , "TECHNICAL_DATA_PACKAGING" ));

                // Tests the basis curve's type names against the three names, again requiring
                // exactly one common name.
                if (Value.alloc( ExpressTypes.LOGICAL_TYPE
                		).equal(_context ,
                                        Value.alloc( ExpressTypes.INTEGER_TYPE
                                        ).sizeOf( Value.alloc( 
                                        		).mulOrIntersect(
                                              _context ,  someBasis , 
                                              curve.groupReference(_context, CTrimmed_curve.class).getAttribute(
                                     CTrimmed_curve.attributeBasis_curve(null)
                    		,_context).typeOfV( _context ) ) ) , 
                                        Value.alloc( ExpressTypes.INTEGER_TYPE
                                        ).set( _context , 1 )).getLogical() == 2) {
                    return Value.alloc( ExpressTypes.BOOLEAN_TYPE
                    		).set( _context , Value.alloc(
	               	   	   ExpressTypes.BOOLEAN_TYPE
                              ).setLB(_context ,2)
        ).check( _context , ExpressTypes.BOOLEAN_TYPE
        );
                    }// endif

                // Any other basis is judged by a recursive call. Example: for a trimmed curve of a
                // circle, the inner call returns TRUE at its first test. For a trimmed curve of a
                // trimmed curve of a parabola, the inner call returns TRUE from its own basis
                // test.
                return Value.alloc( ExpressTypes.BOOLEAN_TYPE
                		).set( _context ,  new 
                    FValid_basis_curve_in_2d_wireframe(

                            ).run(_context ,  curve.groupReference(_context, CTrimmed_curve.class).getAttribute(
                     CTrimmed_curve.attributeBasis_curve(null),_context) 
                            )).check( _context , ExpressTypes.BOOLEAN_TYPE
        );
            }else {
                if (Value.alloc( ExpressTypes.LOGICAL_TYPE
                		).IN(_context ,
                                        Value.alloc( ExpressTypes.STRING_TYPE
                                        ).set( _context , "*.OFFSET_CURVE_2D" , "TECHNICAL_DATA_PACKAGING" ) , 
                                        curve.typeOfV( _context )).getLogical() == 2) {
                    // A 2D offset curve is as valid as its basis curve; the offset itself is not
                    // examined.
                    return Value.alloc( ExpressTypes.BOOLEAN_TYPE
                    		).set( _context ,  new 
                    FValid_basis_curve_in_2d_wireframe(

                            ).run(_context ,  curve.groupReference(_context, COffset_curve_2d.class).getAttribute(
                     COffset_curve_2d.attributeBasis_curve(null),_context) 
                            )).check( _context , ExpressTypes.BOOLEAN_TYPE
        );
                    }else {
                        if (Value.alloc( ExpressTypes.LOGICAL_TYPE
                        		).IN(_context ,
                                                Value.alloc( ExpressTypes.STRING_TYPE
                                                ).set( _context , "*.CURVE_REPLICA" , "TECHNICAL_DATA_PACKAGING" ) , 
                                                curve.typeOfV( _context )).getLogical() == 2) {
                            // A replica is judged solely by its parent curve.
                            return Value.alloc( ExpressTypes.BOOLEAN_TYPE
                            		).set( _context ,  new 
                    FValid_basis_curve_in_2d_wireframe(

                            ).run(_context ,  curve.groupReference(_context, CCurve_replica.class).getAttribute(
                     CCurve_replica.attributeParent_curve(null),_context) 
                            )).check( _context , ExpressTypes.BOOLEAN_TYPE
        );
                            }else {
                                if (Value.alloc( ExpressTypes.LOGICAL_TYPE
                                		).IN(_context ,
                                                        Value.alloc( ExpressTypes.STRING_TYPE
                                                        ).set( _context , "*.COMPOSITE_CURVE" , "TECHNICAL_DATA_PACKAGING" ) , 
                                                        curve.typeOfV( _context )).getLogical() == 2) {
                                        // The segments aggregate is read through the
                                        // composite_curve view of the curve.
                                        Value segments = ((curve.groupReference(_context, CComposite_curve.class).getAttribute(
                     CComposite_curve.attributeSegments(null),_context)) );
                                        // Collects the segments that fail, meaning those whose
                                        // parent_curve check gives FALSE (1).
                                        Value bad_segments = Value.alloc( 
                                        		segments ).create();
                                        // Segments are examined only when getActualJavaType() is
                                        // not 11; otherwise bad_segments is unset.
                                        if (segments.getActualJavaType() != 11) {
                                                for(int index = 1; index<=segments.getMemberCount(); index++) {
                                                Value segment = segments.getByIndex(index);
                                                // Each segment's parent curve is read by attribute
                                                // name and judged by a new instance of this
                                                // function.
                                                if (((Value.alloc(
                                                          ExpressTypes.LOGICAL_TYPE
                                                         ).NOT( new 
                    FValid_basis_curve_in_2d_wireframe(

                            ).run(_context ,  segment.getAttribute("parent_curve", _context)  
                                                            ))) ).getLogical() == 2) {
                                                bad_segments.addMember(_context, segment);
                                                } else {
                                                        // In an aggregate declared as an array, a passing
                                                        // segment is still added, unset, so that positions
                                                        // stay aligned.
                                                        if ((segments.getDeclaredType()  instanceof EArray_type)) {
                                                                segment.unset();
                                                                bad_segments.addMember(_context, segment);
                                                                } // endif
                                                  } // endif
                                             } // Loop endif
                                             } else {
                                               bad_segments.unset();
                                             } // endif

                                        // TRUE only when no segment was collected. Example: three
                                        // segments whose parents are a circle, a polyline and a
                                        // bare line give one bad segment, so the size is 1 and the
                                        // result is FALSE.
                                        return Value.alloc( ExpressTypes.BOOLEAN_TYPE
                                        		).set( _context , Value.alloc(
                                 				   ExpressTypes.LOGICAL_TYPE
                                                ).equal(_context ,
                                                                Value.alloc( ExpressTypes.INTEGER_TYPE
                                                                ).sizeOf( bad_segments ) , 
                                                                Value.alloc( ExpressTypes.INTEGER_TYPE
                                                                ).set( _context , 0 ))
                    ).check( _context , ExpressTypes.BOOLEAN_TYPE
                    );
                                    }else {
                                        // Reached for every type that matched none of the tests
                                        // above; setLB with 1 gives FALSE.
                                        return Value.alloc( ExpressTypes.BOOLEAN_TYPE
                                        		).set( _context , Value.alloc(
	               	   	   ExpressTypes.BOOLEAN_TYPE
                              ).setLB(_context ,1)
        ).check( _context , ExpressTypes.BOOLEAN_TYPE
        );
                                    }
                                }
                            }
                        }
                    }
                }
