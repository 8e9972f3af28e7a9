package quarafen.STechnical_data_packaging;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Evaluates the EXPRESS function set_of_topology_reversed: the set of topology_reversed(a_set[i])
 * over every member of the set.
 */
public class FSet_of_topology_reversed {
	/**
	 * Held in fields and overwritten by every run, so one instance must not serve two calls at the
	 * same time. Each member goes through a new FTopology_reversed instance.
	 */
	Value aSet;
	Value theReverse;

	public Value run(SdaiContext context, Value param) throws SdaiException {
		aSet = Value.alloc(STechnical_data_packaging._st_set_of_reversible_topology_item).set(param);
		theReverse = Value.alloc(STechnical_data_packaging._st_set_of_reversible_topology_item);
		// the_reverse := [], so an empty argument gives an empty set.
		theReverse.create();

		// Read once, since the loop never changes aSet.
		Value to = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aSet));
		Value by = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
		Value i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
		while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, i, to).getLogical() == 2) {
			// Each reverse joins the result by union, so a member already present is not added
			// twice. Members are taken in index order, which for a set carries no meaning.
			theReverse.set(context, Value.alloc().addOrUnionOrConcatenate(context, theReverse,
					new FTopology_reversed().run(context, aSet.indexing(i, null))));
			i.inc(by);
		}
		// The type is SET[0:?], so the empty result of an empty argument passes this check.
		return Value.alloc(STechnical_data_packaging._st_set_of_reversible_topology_item).set(context, theReverse)
				.check(context, STechnical_data_packaging._st_set_of_reversible_topology_item);
	}
}
