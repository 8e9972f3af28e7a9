package quarafen.STechnical_data_packaging;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Evaluates the EXPRESS function list_of_topology_reversed: each topology_reversed(a_list[i]) is
 * put in front of the list built so far, so the result holds the reversed members in the opposite
 * order. For example [e1, e2, e3] gives [r(e3), r(e2), r(e1)].
 */
public class FList_of_topology_reversed {
	/**
	 * Held in fields and overwritten by every run, so one instance must not serve two calls at the
	 * same time. Each member goes through a new FTopology_reversed instance.
	 */
	Value aList;
	Value theReverse;

	public Value run(SdaiContext context, Value param) throws SdaiException {
		aList = Value.alloc(STechnical_data_packaging._st_list_of_reversible_topology_item).set(param);
		theReverse = Value.alloc(STechnical_data_packaging._st_list_of_reversible_topology_item);
		// the_reverse := [], so an empty argument gives an empty list.
		theReverse.create();

		// SIZEOF is read once, before the loop. An empty list gives 0 and the loop body never
		// runs.
		Value to = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(aList));
		Value by = Value.alloc(ExpressTypes.NUMBER_TYPE).set(Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1));
		Value i = Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 1);
		// i runs from 1 to SIZEOF inclusive, so the result has as many members as the argument.
		while (Value.alloc(ExpressTypes.LOGICAL_TYPE).lequal(context, i, to).getLogical() == 2) {
			// element + list: the element goes in front.
			theReverse.set(context, Value.alloc().addOrUnionOrConcatenate(context,
					new FTopology_reversed().run(context, aList.indexing(i, null)), theReverse));
			// Moves to the next member; the loop ends only once i passes to.
			i.inc(by);
		}
		return Value.alloc(STechnical_data_packaging._st_list_of_reversible_topology_item).set(context, theReverse)
				.check(context, STechnical_data_packaging._st_list_of_reversible_topology_item);
	}
}
