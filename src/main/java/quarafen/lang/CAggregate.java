package quarafen.lang;

import java.util.ArrayList;
import java.util.List;

import quarafen.dictionary.EAttribute;

/** The base of every aggregate: its members in order, and the instance and attribute owning it. */
public class CAggregate {
	final List<Object> members = new ArrayList<>();
	/**
	 * Set by whoever creates the aggregate. Aggregates made with new have no owner.
	 */
	CEntity owner;
	EAttribute attribute;

	/** Adds a member at the end. */
	public void addUnordered(Object member) throws SdaiException {
		// Appends with no check for duplicates.
		members.add(member);
	}

	public int getMemberCount() throws SdaiException {
		return members.size();
	}

	/** The member at index, counted from 1. */
	public Object getByIndex(int index) throws SdaiException {
		// Indices start at 1, so 0 or an index past the end throws VALUE_UNSET.
		if (index < 1 || index > members.size()) throw new SdaiException(SdaiException.VALUE_UNSET, "index " + index);
		return members.get(index - 1);
	}

	/** Removes every member. */
	public void unsetAll() throws SdaiException {
		members.clear();
	}
}
