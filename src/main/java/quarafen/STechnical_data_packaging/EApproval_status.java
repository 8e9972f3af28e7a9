package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity approval_status. */
public interface EApproval_status extends EEntity {
}
