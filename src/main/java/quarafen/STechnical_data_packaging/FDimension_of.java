package quarafen.STechnical_data_packaging;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Evaluates the EXPRESS function dimension_of. A cartesian_point, direction or vector counts its
 * own components. Any other item takes the coordinate_space_dimension of the context of the first
 * representation that uses it, or is unset when no representation uses it.
 */
public class FDimension_of {
	/**
	 * Held in fields and overwritten by every run, so one instance must not serve two calls at the
	 * same time.
	 */
	Value item;
	Value x;
	Value y;
	Value dim;

	/**
	 * The three component-counting tests run first, in this order, and each returns at once. Only
	 * other items reach the representation lookup.
	 */
	public Value run(SdaiContext context, Value param) throws SdaiException {
		item = Value.alloc(CGeometric_representation_item.definition).set(param);
		// Holds the representations that use item, and is empty when nothing uses it.
		x = Value.alloc(STechnical_data_packaging._st_generalset_0_representation);
		y = Value.alloc(CRepresentation_context.definition);
		dim = Value.alloc(STechnical_data_packaging._st_dimension_count);

		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
				Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CARTESIAN_POINT", "TECHNICAL_DATA_PACKAGING"),
				item.typeOfV(context)).getLogical() == 2) {
			// One count per coordinate: a point with coordinates (0.0, 1.0, 2.0) gives 3.
			dim.set(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(item.groupReference(context, CCartesian_point.class)
					.getAttribute(CCartesian_point.attributeCoordinates(null), context)));
			return Value.alloc(STechnical_data_packaging._st_dimension_count).set(context, dim)
					.check(context, STechnical_data_packaging._st_dimension_count);
		}
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
				Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.DIRECTION", "TECHNICAL_DATA_PACKAGING"),
				item.typeOfV(context)).getLogical() == 2) {
			// One count per direction ratio: ratios (1.0, 0.0) give 2.
			dim.set(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(item.groupReference(context, CDirection.class)
					.getAttribute(CDirection.attributeDirection_ratios(null), context)));
			return Value.alloc(STechnical_data_packaging._st_dimension_count).set(context, dim)
					.check(context, STechnical_data_packaging._st_dimension_count);
		}
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
				Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.VECTOR", "TECHNICAL_DATA_PACKAGING"),
				item.typeOfV(context)).getLogical() == 2) {
			// The vector's orientation is a direction, whose ratios are counted.
			dim.set(context, Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(item.groupReference(context, CVector.class)
					.getAttribute(CVector.attributeOrientation(null), context)
					.groupReference(context, CDirection.class)
					.getAttribute(CDirection.attributeDirection_ratios(null), context)));
			return Value.alloc(STechnical_data_packaging._st_dimension_count).set(context, dim)
					.check(context, STechnical_data_packaging._st_dimension_count);
		}

		// Any other item: the dimension of the first representation that uses it. Consistent
		// dimensions across those representations are assumed, as the standard does.
		x.set(context, new FUsing_representations().run(context, item));
		// An empty set fails this test and falls through to the unset result.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).greater(context,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(x),
				Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 0)).getLogical() == 2) {
			// Index 1 is the first member in the set's own order, so when several representations
			// use the item, the pick rests on that order.
			y.set(context, x.indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1), null)
					.getAttribute(CRepresentation.attributeContext_of_items(null), context));
			// A context that is not a geometric_representation_context gives an unset dimension.
			dim.set(context, y.groupReference(context, CGeometric_representation_context.class)
					.getAttribute(CGeometric_representation_context.attributeCoordinate_space_dimension(null), context));
			return Value.alloc(STechnical_data_packaging._st_dimension_count).set(context, dim)
					.check(context, STechnical_data_packaging._st_dimension_count);
		}
		// No representation uses the item: the result is unset.
		return Value.alloc(STechnical_data_packaging._st_dimension_count).set(context,
				Value.alloc(ExpressTypes.GENERIC_TYPE).unset())
				.check(context, STechnical_data_packaging._st_dimension_count);
	}
}
