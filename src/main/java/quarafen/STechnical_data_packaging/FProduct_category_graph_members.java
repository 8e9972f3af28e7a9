package quarafen.STechnical_data_packaging;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Evaluates product_category_graph_members: every category reached from the argument by following
 * product_category_relationship upwards, from sub_category to category, transitively. The
 * argument itself is a member only when a cycle leads back to it.
 */
public class FProduct_category_graph_members {
	/**
	 * Held in fields and overwritten by every run, so one instance must not serve two calls at the
	 * same time.
	 */
	Value pc;
	Value result;
	Value worklist;
	Value relationships;
	Value parent;

	public Value run(SdaiContext context, Value param) throws SdaiException {
		// The argument is taken in as a product_category value; pc stays fixed while the worklist
		// grows.
		pc = Value.alloc(CProduct_category.definition).set(param);
		result = Value.alloc(STechnical_data_packaging._st_generalset_0_product_category);
		// Created empty so that a category with no parent gives an empty set rather than an unset
		// one.
		result.create();
		// The worklist keeps the categories still to be visited, in the order they were found.
		worklist = Value.alloc(ExpressTypes.AGGREGATE_GENERIC_TYPE).create();
		// The argument is visited first but is not put into result. Example: A under B, B under C
		// and C under A give worklist A, B, C, A and result {B, C, A}. The second visit to A finds
		// B already collected and adds nothing.
		worklist.addMember(context, pc);

		// Both loops step by 1 from index 1, the first position of an aggregate.
		Value by = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
		Value k = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
		// The bound is read again on every pass, since the loop appends to the worklist. A category
		// enters the worklist only when it first enters result, so a cycle ends.
		while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, k,
				Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(worklist)).getLogical() == 2) {
			// The relationships naming the current category as their sub_category.
			relationships = Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(worklist.indexing(k, null),
					Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.PRODUCT_CATEGORY_RELATIONSHIP.SUB_CATEGORY", "TECHNICAL_DATA_PACKAGING"));
			// Read once per category, since the inner loop never changes relationships.
			Value to = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(relationships));
			Value j = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
			while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, j, to).getLogical() == 2) {
				parent = Value.alloc(CProduct_category.definition).set(context, relationships.indexing(j, null)
						.getAttribute(CProduct_category_relationship.attributeCategory(null), context));
				// Only a parent not yet collected is added and visited. An unset category gives
				// UNKNOWN here and is skipped.
				if (Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(Value.alloc(ExpressTypes.LOGICAL_TYPE)
						.IN(context, parent, result)).getLogical() == 2) {
					result.set(context, Value.alloc().addOrUnionOrConcatenate(context, result, parent));
					// Appended after the union, so the outer loop reaches it on a later pass.
					worklist.addMember(context, parent);
				}
				j.inc(by);
			}
			k.inc(by);
		}
		return Value.alloc(STechnical_data_packaging._st_generalset_0_product_category).set(context, result)
				.check(context, STechnical_data_packaging._st_generalset_0_product_category);
	}
}
