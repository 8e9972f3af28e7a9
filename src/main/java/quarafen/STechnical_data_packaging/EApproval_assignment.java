package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity approval_assignment. */
public interface EApproval_assignment extends EEntity {
}
