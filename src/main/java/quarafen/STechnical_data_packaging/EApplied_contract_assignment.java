package quarafen.STechnical_data_packaging;

/** Entity applied_contract_assignment. */
public interface EApplied_contract_assignment extends EContract_assignment {
}
