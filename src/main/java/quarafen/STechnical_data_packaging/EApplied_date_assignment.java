package quarafen.STechnical_data_packaging;

/** Entity applied_date_assignment. */
public interface EApplied_date_assignment extends EDate_assignment {
}
