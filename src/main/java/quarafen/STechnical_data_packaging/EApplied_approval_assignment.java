package quarafen.STechnical_data_packaging;

/** Entity applied_approval_assignment. */
public interface EApplied_approval_assignment extends EApproval_assignment {
}
