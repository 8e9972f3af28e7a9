package quarafen.STechnical_data_packaging;

/** Marks the defined type time_measure where an accessor takes a select value. */
public interface ETime_measure {
}
