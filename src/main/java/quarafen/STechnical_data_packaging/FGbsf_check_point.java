/*
 * Decides whether a point passes the check by its EXPRESS type. Cartesian points are accepted at
 * once. Points on a curve or surface hand their basis geometry to FGbsf_check_curve or
 * FGbsf_check_surface. Degenerate pcurves need both a curve check and a surface check. The type
 * tests run in a fixed order on the names from typeOfV, so the first matching type decides the
 * result. Every result is wrapped as a boolean and passed through check, and a type that matches
 * no branch gets code 1.
 */
package quarafen.STechnical_data_packaging;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * EXPRESS function gbsf_check_point: accepts a cartesian point and checks the
 * underlying curve or surface of points defined on other geometry.
 */
public class FGbsf_check_point {

	/**
	 * Holds the input of the current run, and each call overwrites it; nested checks run on new
	 * instances of the other check classes, so they never touch it.
	 */
	Value point;

	/**
	 * Class objects used with groupReference; class$ fills each one the first time its branch
	 * runs, and later calls reuse it.
	 */
	static Class class$quarafen$STechnical_data_packaging$CPoint_on_curve;
	static Class class$quarafen$STechnical_data_packaging$CPoint_on_surface;
	static Class class$quarafen$STechnical_data_packaging$CDegenerate_pcurve;
	static Class class$quarafen$STechnical_data_packaging$CRepresentation;

	public Value run( SdaiContext _context, Value pnt ) throws SdaiException {

		// The value is allocated with the point type before pnt is copied in, so that typeOfV
		// reports the entity's type names.
		point = Value.alloc( CPoint.definition);

		point.set( pnt );

		// The string pairs the type pattern with the schema name, and IN looks for it among the
		// point's type names; only code 2 enters the branch.
		if ( Value.alloc( ExpressTypes.LOGICAL_TYPE).IN( _context,
				Value.alloc( ExpressTypes.STRING_TYPE).set( _context, "*.CARTESIAN_POINT", "TECHNICAL_DATA_PACKAGING" ),
				point.typeOfV(_context) ).getLogical() == 2 ) {

			// A cartesian point needs no further lookup, so the result is the same code 2 that the
			// type tests look for.
			return ( Value.alloc( ExpressTypes.BOOLEAN_TYPE).set( _context,

					Value.alloc( ExpressTypes.BOOLEAN_TYPE).setLB( _context, 2 ) ) ).check( _context, ExpressTypes.BOOLEAN_TYPE );
		}
		else {

			if ( Value.alloc( ExpressTypes.LOGICAL_TYPE).IN( _context,
					Value.alloc( ExpressTypes.STRING_TYPE).set( _context, "*.POINT_ON_CURVE", "TECHNICAL_DATA_PACKAGING" ),
					point.typeOfV(_context) ).getLogical() == 2 ) {

				// groupReference views the point as a point_on_curve, so its basis_curve attribute
				// can be read; the curve check's result becomes this result.
				return ( Value.alloc( ExpressTypes.BOOLEAN_TYPE).set( _context,

						new FGbsf_check_curve().run( _context,

								point.groupReference( _context,
										 (class$quarafen$STechnical_data_packaging$CPoint_on_curve != null ? class$quarafen$STechnical_data_packaging$CPoint_on_curve : (class$quarafen$STechnical_data_packaging$CPoint_on_curve = FGbsf_check_point.class$("quarafen.STechnical_data_packaging.CPoint_on_curve"))) ).getAttribute(
										CPoint_on_curve.attributeBasis_curve( null ), _context )) ) ).check( _context, ExpressTypes.BOOLEAN_TYPE );
			}
			else {

				if ( Value.alloc( ExpressTypes.LOGICAL_TYPE).IN( _context,
						Value.alloc( ExpressTypes.STRING_TYPE).set( _context, "*.POINT_ON_SURFACE", "TECHNICAL_DATA_PACKAGING" ),
						point.typeOfV(_context) ).getLogical() == 2 ) {

					// Same pattern as the curve case: the basis_surface read through the
					// point_on_surface view decides the result.
					return ( Value.alloc( ExpressTypes.BOOLEAN_TYPE).set( _context,

							new FGbsf_check_surface().run( _context,

									point.groupReference( _context,
											 (class$quarafen$STechnical_data_packaging$CPoint_on_surface != null ? class$quarafen$STechnical_data_packaging$CPoint_on_surface : (class$quarafen$STechnical_data_packaging$CPoint_on_surface = FGbsf_check_point.class$("quarafen.STechnical_data_packaging.CPoint_on_surface"))) ).getAttribute(
											CPoint_on_surface.attributeBasis_surface( null ), _context )) ) ).check( _context, ExpressTypes.BOOLEAN_TYPE );
				}
				else {

					if ( Value.alloc( ExpressTypes.LOGICAL_TYPE).IN( _context,
							Value.alloc( ExpressTypes.STRING_TYPE).set( _context, "*.DEGENERATE_PCURVE", "TECHNICAL_DATA_PACKAGING" ),
							point.typeOfV(_context) ).getLogical() == 2 ) {

						// AND combines two checks. The curve is member 1 of the items of the
						// representation held in reference_to_curve, and the surface is the
						// pcurve's basis_surface; both nested checks run before they are combined.
						return ( Value.alloc( ExpressTypes.BOOLEAN_TYPE).set( _context,

								Value.alloc( ExpressTypes.LOGICAL_TYPE).AND( _context,

										new FGbsf_check_curve().run( _context,

												point.groupReference( _context,
														 (class$quarafen$STechnical_data_packaging$CDegenerate_pcurve != null ? class$quarafen$STechnical_data_packaging$CDegenerate_pcurve : (class$quarafen$STechnical_data_packaging$CDegenerate_pcurve = FGbsf_check_point.class$("quarafen.STechnical_data_packaging.CDegenerate_pcurve"))) ).getAttribute(
														CDegenerate_pcurve.attributeReference_to_curve( null ), _context ).groupReference( _context,
														 (class$quarafen$STechnical_data_packaging$CRepresentation != null ? class$quarafen$STechnical_data_packaging$CRepresentation : (class$quarafen$STechnical_data_packaging$CRepresentation = FGbsf_check_point.class$("quarafen.STechnical_data_packaging.CRepresentation"))) ).getAttribute(
														CRepresentation.attributeItems( null ), _context ).indexing( Value.alloc( ExpressTypes.INTEGER_TYPE).set( _context, 1 ), null )),

										new FGbsf_check_surface().run( _context,

												point.groupReference( _context,
														 (class$quarafen$STechnical_data_packaging$CDegenerate_pcurve != null ? class$quarafen$STechnical_data_packaging$CDegenerate_pcurve : (class$quarafen$STechnical_data_packaging$CDegenerate_pcurve = FGbsf_check_point.class$("quarafen.STechnical_data_packaging.CDegenerate_pcurve"))) ).getAttribute(
												CDegenerate_pcurve.attributeBasis_surface( null ), _context )) )) ).check( _context, ExpressTypes.BOOLEAN_TYPE );
					}
					else {

						// Any type not matched above falls through to code 1.
						return ( Value.alloc( ExpressTypes.BOOLEAN_TYPE).set( _context,

								Value.alloc( ExpressTypes.BOOLEAN_TYPE).setLB( _context, 1 ) ) ).check( _context, ExpressTypes.BOOLEAN_TYPE );
					}
				}
			}
		}
	}

	/** Auxiliary method for creating class literal */
	static Class class$( String cname ) {

		try {

			// Class.forName loads the class by name; a missing class becomes a
			// NoClassDefFoundError that carries the original message, so callers handle no checked
			// exception.
			return Class.forName( cname );
		}
		catch ( ClassNotFoundException cnfe ) {

			throw new NoClassDefFoundError( cnfe.getMessage() );
		}
	}
}
