package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity approval_role. */
public interface EApproval_role extends EEntity {
}
