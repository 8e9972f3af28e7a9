/*
 * Decides whether a surface passes the check by testing its EXPRESS type names in a fixed order,
 * and for derived surfaces it recurses into the geometry they are built from. B-spline surfaces
 * are decided by their self_intersect attribute. Spherical, toroidal, curve-bounded and
 * rectangular-trimmed surfaces pass without further checks. Offset surfaces whose self_intersect
 * test holds recurse into their basis surface, replicas into their parent surface and composite
 * surfaces into every patch's parent. Surfaces of revolution hand their swept curve to
 * FGbsf_check_curve. Each recursive call gets a new instance, so the caller's surface field stays
 * intact while the nested check runs.
 */
package quarafen.STechnical_data_packaging;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * EXPRESS function gbsf_check_surface: accepts non-self-intersecting b-spline
 * surfaces and a fixed set of surface types, and checks the underlying geometry
 * of offset, composite, replica and revolution surfaces.
 */
public class FGbsf_check_surface {

	/**
	 * Holds the input of the current run; every type test and attribute read in run goes through
	 * it.
	 */
	Value surface;

	/**
	 * Class objects used with groupReference; class$ fills each one the first time its branch
	 * needs it, and later calls reuse it.
	 */
	static Class class$quarafen$STechnical_data_packaging$CB_spline_surface;
	static Class class$quarafen$STechnical_data_packaging$COffset_surface;
	static Class class$quarafen$STechnical_data_packaging$CRectangular_composite_surface;
	static Class class$quarafen$STechnical_data_packaging$CSurface_replica;
	static Class class$quarafen$STechnical_data_packaging$CSwept_surface;

	public Value run( SdaiContext _context, Value sf ) throws SdaiException {

		// Allocating with the surface definition before copying sf in lets typeOfV list the
		// entity's type names for the tests below.
		surface = Value.alloc( CSurface.definition );

		surface.set( sf );

		// OR joins two tests. The first is a b-spline surface whose self_intersect equals boolean
		// code 1. The second is self_intersect equal to logical code 3. Both read self_intersect
		// through the b-spline view of the surface.
		if ( ( Value.alloc( ExpressTypes.LOGICAL_TYPE)
				.OR( _context,

						Value.alloc( ExpressTypes.LOGICAL_TYPE)
						.AND( _context,

								Value.alloc( ExpressTypes.LOGICAL_TYPE)
								.IN( _context,
										Value.alloc( ExpressTypes.STRING_TYPE)
												.set( _context, "*.B_SPLINE_SURFACE", "TECHNICAL_DATA_PACKAGING" ), surface.typeOfV(_context) ),

								Value.alloc( ExpressTypes.LOGICAL_TYPE)
								.equal( _context,

										surface.groupReference(_context,  (class$quarafen$STechnical_data_packaging$CB_spline_surface != null ? class$quarafen$STechnical_data_packaging$CB_spline_surface : (class$quarafen$STechnical_data_packaging$CB_spline_surface = FGbsf_check_surface.class$("quarafen.STechnical_data_packaging.CB_spline_surface"))) )
												.getAttribute( CB_spline_surface.attributeSelf_intersect( null ), _context ), Value.alloc( ExpressTypes.BOOLEAN_TYPE).setLB( _context,
														 1 ) )),

						Value.alloc( ExpressTypes.LOGICAL_TYPE)
						.equal( _context, surface.groupReference(_context,  (class$quarafen$STechnical_data_packaging$CB_spline_surface != null ? class$quarafen$STechnical_data_packaging$CB_spline_surface : (class$quarafen$STechnical_data_packaging$CB_spline_surface = FGbsf_check_surface.class$("quarafen.STechnical_data_packaging.CB_spline_surface"))) )
								.getAttribute( CB_spline_surface.attributeSelf_intersect(null), _context ), Value.alloc( ExpressTypes.LOGICAL_TYPE)
										.setLB( _context, 3 ) ) ) )
				.getLogical() == 2 ) {

			// Passing code 2, returned without reading any other attribute of the b-spline
			// surface.
			return ( Value.alloc( ExpressTypes.BOOLEAN_TYPE).set(_context,

					Value.alloc( ExpressTypes.BOOLEAN_TYPE).setLB( _context, 2 ) ) ).check( _context, ExpressTypes.BOOLEAN_TYPE );
		}
		else {

			// A fresh generic aggregate of the type names that pass outright; it is built again on
			// every call that gets this far.
			Value surfaceTypes = Value.alloc( ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
			surfaceTypes.addMember( _context,
					Value.alloc( ExpressTypes.STRING_TYPE).set( _context, "*.SPHERICAL_SURFACE",
							"TECHNICAL_DATA_PACKAGING" ) );
			surfaceTypes.addMember( _context,
					Value.alloc( ExpressTypes.STRING_TYPE).set( _context, "*.TOROIDAL_SURFACE",
							"TECHNICAL_DATA_PACKAGING" ) );
			surfaceTypes.addMember( _context,
					Value.alloc( ExpressTypes.STRING_TYPE).set( _context, "*.CURVE_BOUNDED_SURFACE",
							"TECHNICAL_DATA_PACKAGING" ) );
			surfaceTypes.addMember( _context,
					Value.alloc( ExpressTypes.STRING_TYPE).set( _context, "*.RECTANGULAR_TRIMMED_SURFACE",
							"TECHNICAL_DATA_PACKAGING" ) );

			// mulOrIntersect keeps the names found both in this list and in the surface's type
			// set, and only a count of exactly 1 passes. Example: a toroidal surface leaves
			// {*.TOROIDAL_SURFACE}, size 1, so it passes; a surface of none of these types leaves
			// size 0, and the later tests run.
			if ( Value.alloc( ExpressTypes.LOGICAL_TYPE).equal( _context,

					Value.alloc( ExpressTypes.INTEGER_TYPE).sizeOf( (Value.alloc().mulOrIntersect( _context,

							surfaceTypes, surface.typeOfV( _context )) ) ), Value.alloc( ExpressTypes.INTEGER_TYPE).set( _context, 1 )
					).getLogical() == 2 ) {

				return ( Value.alloc( ExpressTypes.BOOLEAN_TYPE).set( _context,

						Value.alloc( ExpressTypes.BOOLEAN_TYPE).setLB( _context, 2 ) ) ).check( _context, ExpressTypes.BOOLEAN_TYPE );
			}
			else {

				// Same shape as the b-spline test, but for offset surfaces, reading self_intersect
				// through the offset view; when it holds, the basis surface check decides the
				// result.
				if ( ( Value.alloc( ExpressTypes.LOGICAL_TYPE)
						.OR( _context,

								Value.alloc( ExpressTypes.LOGICAL_TYPE)
								.AND( _context,

										Value.alloc( ExpressTypes.LOGICAL_TYPE)
										.IN( _context,
												Value.alloc( ExpressTypes.STRING_TYPE)
														.set( _context, "*.OFFSET_SURFACE", "TECHNICAL_DATA_PACKAGING" ), surface.typeOfV(_context) ),

										Value.alloc( ExpressTypes.LOGICAL_TYPE)
										.equal( _context,

												surface.groupReference(_context,  (class$quarafen$STechnical_data_packaging$COffset_surface != null ? class$quarafen$STechnical_data_packaging$COffset_surface : (class$quarafen$STechnical_data_packaging$COffset_surface = FGbsf_check_surface.class$("quarafen.STechnical_data_packaging.COffset_surface"))) )
														.getAttribute( COffset_surface.attributeSelf_intersect( null ), _context ), Value.alloc( ExpressTypes.BOOLEAN_TYPE).setLB( _context,
																 1 ) )),

								Value.alloc( ExpressTypes.LOGICAL_TYPE)
								.equal( _context, surface.groupReference(_context,  (class$quarafen$STechnical_data_packaging$COffset_surface != null ? class$quarafen$STechnical_data_packaging$COffset_surface : (class$quarafen$STechnical_data_packaging$COffset_surface = FGbsf_check_surface.class$("quarafen.STechnical_data_packaging.COffset_surface"))) )
										.getAttribute( COffset_surface.attributeSelf_intersect(null), _context ), Value.alloc( ExpressTypes.LOGICAL_TYPE)
												.setLB( _context, 3 ) ) ) )
						.getLogical() == 2 ) {

					// A new instance checks the basis surface, so nested offsets recurse once per
					// level without overwriting this run's surface field.
					return ( Value.alloc( ExpressTypes.BOOLEAN_TYPE).set( _context,

							new FGbsf_check_surface().run( _context,

									surface.groupReference( _context,
											 (class$quarafen$STechnical_data_packaging$COffset_surface != null ? class$quarafen$STechnical_data_packaging$COffset_surface : (class$quarafen$STechnical_data_packaging$COffset_surface = FGbsf_check_surface.class$("quarafen.STechnical_data_packaging.COffset_surface"))) ).getAttribute(
											COffset_surface.attributeBasis_surface( null ), _context )) ) ).check( _context, ExpressTypes.BOOLEAN_TYPE );
				}
				else {

					// Composite surfaces get no self_intersect test here; their result depends
					// only on the parent surfaces of their patches.
					if ( Value.alloc( ExpressTypes.LOGICAL_TYPE).IN( _context,
							Value.alloc( ExpressTypes.STRING_TYPE).set( _context, "*.RECTANGULAR_COMPOSITE_SURFACE",
									"TECHNICAL_DATA_PACKAGING" ), surface.typeOfV(_context) ).getLogical() == 2 ) {

						// every patch's parent surface must pass the check
						for ( Value n1 = Value.alloc( ExpressTypes.NUMBER_TYPE).set(

								Value.alloc( ExpressTypes.INTEGER_TYPE).sizeOf( surface.groupReference( _context,
										 (class$quarafen$STechnical_data_packaging$CRectangular_composite_surface != null ? class$quarafen$STechnical_data_packaging$CRectangular_composite_surface : (class$quarafen$STechnical_data_packaging$CRectangular_composite_surface = FGbsf_check_surface.class$("quarafen.STechnical_data_packaging.CRectangular_composite_surface"))) ).getAttribute(
										CRectangular_composite_surface.attributeSegments( null ), _context )) ), n2 = Value.alloc( ExpressTypes.NUMBER_TYPE).set(
												 Value.alloc( ExpressTypes.INTEGER_TYPE).set( _context, 1 )
										), row = Value.alloc( ExpressTypes.INTEGER_TYPE).set( _context, 1 );
										Value.alloc( ExpressTypes.LOGICAL_TYPE).lequal( _context, row, n1 ).getLogical() == 2;
										row.inc( n2 ) ) {

							// The inner bound is the size of this row, so rows of different lengths
							// are each walked fully. Example: rows of sizes 2 and 3 give 5 parent
							// checks.
							for ( Value n4 = Value.alloc( ExpressTypes
									.NUMBER_TYPE).set(

											Value.alloc( ExpressTypes.INTEGER_TYPE).sizeOf( surface.groupReference( _context,
													 (class$quarafen$STechnical_data_packaging$CRectangular_composite_surface != null ? class$quarafen$STechnical_data_packaging$CRectangular_composite_surface : (class$quarafen$STechnical_data_packaging$CRectangular_composite_surface = FGbsf_check_surface.class$("quarafen.STechnical_data_packaging.CRectangular_composite_surface"))) ).getAttribute( CRectangular_composite_surface.attributeSegments(null), _context ).indexing( row, null ))),
									n5 = Value.alloc( ExpressTypes.NUMBER_TYPE).set( Value.alloc(
											ExpressTypes.INTEGER_TYPE).set( _context, 1 )), col = Value.alloc( ExpressTypes.INTEGER_TYPE).set( _context, 1 );
											Value.alloc( ExpressTypes.LOGICAL_TYPE).lequal( _context, col, n4 ).getLogical() == 2;
											col.inc( n5 ) ) {

								// Rows and columns count from 1, and segments is indexed by row
								// and then by column. The patch's parent_surface goes to a new
								// check, and the branch is entered when NOT of that result gives
								// code 2.
								if ( Value.alloc( ExpressTypes.LOGICAL_TYPE).NOT( new FGbsf_check_surface().run( _context,

										surface.groupReference( _context,
												 (class$quarafen$STechnical_data_packaging$CRectangular_composite_surface != null ? class$quarafen$STechnical_data_packaging$CRectangular_composite_surface : (class$quarafen$STechnical_data_packaging$CRectangular_composite_surface = FGbsf_check_surface.class$("quarafen.STechnical_data_packaging.CRectangular_composite_surface"))) ).getAttribute(
												CRectangular_composite_surface.attributeSegments( null ), _context ).indexing(
												row, null ).indexing( col, null ).getAttribute( CSurface_patch.attributeParent_surface( null ),
														 _context ))).getLogical() == 2 ) {

									// The first patch that fails ends the scan with code 1, so
									// later patches are never checked.
									return ( Value.alloc( ExpressTypes.BOOLEAN_TYPE).set(
											_context,

											Value.alloc( ExpressTypes.BOOLEAN_TYPE).setLB( _context, 1 )) ).check( _context, ExpressTypes.BOOLEAN_TYPE );
								}
							}
						}

						// Reached only after every patch passed; a composite with no rows skips
						// both loops and also ends here with code 2.
						return ( Value.alloc( ExpressTypes.BOOLEAN_TYPE).set( _context,

								Value.alloc( ExpressTypes.BOOLEAN_TYPE).setLB( _context, 2 ) ) ).check( _context, ExpressTypes.BOOLEAN_TYPE );
					}
					else {

						// Replicas are recognised by name alone, with no attribute condition.
						if ( Value.alloc( ExpressTypes.LOGICAL_TYPE)
								.IN( _context,
										Value.alloc( ExpressTypes.STRING_TYPE).set( _context, "*.SURFACE_REPLICA", "TECHNICAL_DATA_PACKAGING"),
										surface.typeOfV(_context)).getLogical() == 2 ) {

							// The replica's result is whatever the check of its parent_surface
							// returns.
							return ( Value.alloc( ExpressTypes.BOOLEAN_TYPE).set( _context,

									new FGbsf_check_surface().run( _context,

											surface.groupReference( _context,
													 (class$quarafen$STechnical_data_packaging$CSurface_replica != null ? class$quarafen$STechnical_data_packaging$CSurface_replica : (class$quarafen$STechnical_data_packaging$CSurface_replica = FGbsf_check_surface.class$("quarafen.STechnical_data_packaging.CSurface_replica"))) ).getAttribute(
													CSurface_replica.attributeParent_surface( null ), _context ) ) ) )
													.check( _context, ExpressTypes.BOOLEAN_TYPE );
						}
						else {

							// A surface of revolution is tested by its own type name, but its
							// curve is read through the swept_surface view.
							if ( Value.alloc( ExpressTypes.LOGICAL_TYPE).IN( _context,
									Value.alloc( ExpressTypes.STRING_TYPE).set( _context, "*.SURFACE_OF_REVOLUTION",
											"TECHNICAL_DATA_PACKAGING" ), surface.typeOfV(_context) ).getLogical() == 2 ) {

								// The swept_curve goes to FGbsf_check_curve, so a curve-level
								// result decides the surface.
								return ( Value.alloc( ExpressTypes.BOOLEAN_TYPE).set( _context,

										new FGbsf_check_curve().run( _context,

												surface.groupReference( _context,
														 (class$quarafen$STechnical_data_packaging$CSwept_surface != null ? class$quarafen$STechnical_data_packaging$CSwept_surface : (class$quarafen$STechnical_data_packaging$CSwept_surface = FGbsf_check_surface.class$("quarafen.STechnical_data_packaging.CSwept_surface"))) ).getAttribute(
												CSwept_surface.attributeSwept_curve( null ), _context )) ) ).check( _context, ExpressTypes.BOOLEAN_TYPE );
							}
							else {

								// Types matched by no earlier test give code 1.
								return ( Value.alloc( ExpressTypes.BOOLEAN_TYPE).set( _context,

										Value.alloc( ExpressTypes.BOOLEAN_TYPE).setLB( _context, 1 ) ) ).check( _context, ExpressTypes.BOOLEAN_TYPE );
							}
						}
					}
				}
			}
		}
	}

	/** Auxiliary method for creating class literal */
	static Class class$( String cname ) {
		try {
			// Same loader as in the point check: a missing class becomes a NoClassDefFoundError
			// that carries the original message.
			return Class.forName( cname );
		}
		catch ( ClassNotFoundException cnfe ) {
			throw new NoClassDefFoundError( cnfe.getMessage() );
		}
	}
}
