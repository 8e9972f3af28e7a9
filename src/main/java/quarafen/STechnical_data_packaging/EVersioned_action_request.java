package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity versioned_action_request. */
public interface EVersioned_action_request extends EEntity {
}
