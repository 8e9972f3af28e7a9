package quarafen.STechnical_data_packaging;

/** Entity applied_date_and_time_assignment. */
public interface EApplied_date_and_time_assignment extends EDate_and_time_assignment {
}
