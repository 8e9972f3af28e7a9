package quarafen.STechnical_data_packaging;

import quarafen.lang.ExpressTypes;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Evaluates the EXPRESS function shell_reversed, with open_shell_reversed and
 * closed_shell_reversed written inline. An open shell gives dummy_tri || connected_face_set(cfs_faces)
 * || open_shell() || oriented_open_shell(...), a closed shell the same with closed_shell and
 * oriented_closed_shell, each built as one value of the oriented entity. For an oriented shell the
 * element is its own element and the orientation is flipped; otherwise the element is the shell and
 * the orientation FALSE. Any other shell gives an unset result.
 */
public class FShell_reversed {
	/**
	 * Held in fields and overwritten by every run, so one instance must not serve two calls at the
	 * same time.
	 */
	Value aShell;
	Value theReverse;

	/**
	 * Edges, paths, faces and face bounds are reversible_topology_items too, but only shells are
	 * handled here. They reach the unset return at the end.
	 */
	public Value run(SdaiContext context, Value param) throws SdaiException {
		aShell = Value.alloc(STechnical_data_packaging._st_reversible_topology_item).set(param);

		// Parameters in the flattened order of oriented_open_shell and oriented_closed_shell: name
		// (from dummy_tri), cfs_faces, the shell element, orientation.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
				Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.OPEN_SHELL", "TECHNICAL_DATA_PACKAGING"),
				aShell.typeOfV(context)).getLogical() == 2) {
			theReverse = Value.alloc(COriented_open_shell.definition);
			// oriented_open_shell is a subtype of open_shell, so this test has to stay inside this
			// branch. Moved after it, an oriented shell would be wrapped again as the element of a
			// new one.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
					Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ORIENTED_OPEN_SHELL", "TECHNICAL_DATA_PACKAGING"),
					aShell.typeOfV(context)).getLogical() == 2) {
				// cfs_faces is read through the connected_face_set part of the argument. Example:
				// an oriented shell with orientation TRUE gives one with the same element and
				// orientation FALSE.
				theReverse.set(context, new Value(COriented_open_shell.definition)
						.addParameter(Value.alloc(STechnical_data_packaging._st_label).set(context, ""))
						.addParameter(aShell.groupReference(context, CConnected_face_set.class)
								.getAttribute(CConnected_face_set.attributeCfs_faces(null), context))
						.addParameter(aShell.groupReference(context, COriented_open_shell.class)
								.getAttribute(COriented_open_shell.attributeOpen_shell_element(null), context))
						.addParameter(Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(aShell.groupReference(context, COriented_open_shell.class)
										.getAttribute(COriented_open_shell.attributeOrientation(null), context)))));
			} else {
				theReverse.set(context, new Value(COriented_open_shell.definition)
						.addParameter(Value.alloc(STechnical_data_packaging._st_label).set(context, ""))
						.addParameter(aShell.groupReference(context, CConnected_face_set.class)
								.getAttribute(CConnected_face_set.attributeCfs_faces(null), context))
						.addParameter(Value.alloc(COpen_shell.definition).set(context, aShell))
						.addParameter(Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1)));
			}
			// Returning here keeps an open shell away from the closed-shell test.
			return Value.alloc(STechnical_data_packaging._st_reversible_topology_item).set(context, theReverse)
					.check(context, STechnical_data_packaging._st_reversible_topology_item);
		}

		// Reached only when the argument is not an open shell.
		if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
				Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.CLOSED_SHELL", "TECHNICAL_DATA_PACKAGING"),
				aShell.typeOfV(context)).getLogical() == 2) {
			theReverse = Value.alloc(COriented_closed_shell.definition);
			// As with open shells, the subtype test has to stay inside its supertype's branch.
			if (Value.alloc(ExpressTypes.LOGICAL_TYPE).IN(context,
					Value.alloc(ExpressTypes.STRING_TYPE).set(context, "*.ORIENTED_CLOSED_SHELL", "TECHNICAL_DATA_PACKAGING"),
					aShell.typeOfV(context)).getLogical() == 2) {
				theReverse.set(context, new Value(COriented_closed_shell.definition)
						.addParameter(Value.alloc(STechnical_data_packaging._st_label).set(context, ""))
						.addParameter(aShell.groupReference(context, CConnected_face_set.class)
								.getAttribute(CConnected_face_set.attributeCfs_faces(null), context))
						.addParameter(aShell.groupReference(context, COriented_closed_shell.class)
								.getAttribute(COriented_closed_shell.attributeClosed_shell_element(null), context))
						.addParameter(Value.alloc(ExpressTypes.BOOLEAN_TYPE).set(context,
								Value.alloc(ExpressTypes.LOGICAL_TYPE).NOT(aShell.groupReference(context, COriented_closed_shell.class)
										.getAttribute(COriented_closed_shell.attributeOrientation(null), context)))));
			} else {
				// The argument itself becomes closed_shell_element, with its own cfs_faces passed
				// as cfs_faces.
				theReverse.set(context, new Value(COriented_closed_shell.definition)
						.addParameter(Value.alloc(STechnical_data_packaging._st_label).set(context, ""))
						.addParameter(aShell.groupReference(context, CConnected_face_set.class)
								.getAttribute(CConnected_face_set.attributeCfs_faces(null), context))
						.addParameter(Value.alloc(CClosed_shell.definition).set(context, aShell))
						.addParameter(Value.alloc(ExpressTypes.BOOLEAN_TYPE).setLB(context, 1)));
			}
			return Value.alloc(STechnical_data_packaging._st_reversible_topology_item).set(context, theReverse)
					.check(context, STechnical_data_packaging._st_reversible_topology_item);
		}

		// Neither an open nor a closed shell: the result is unset.
		return Value.alloc(STechnical_data_packaging._st_reversible_topology_item).set(context,
				Value.alloc(ExpressTypes.GENERIC_TYPE).unset())
				.check(context, STechnical_data_packaging._st_reversible_topology_item);
	}
}
