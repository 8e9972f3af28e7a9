package quarafen.STechnical_data_packaging;

/** Marks the defined type count_measure where an accessor takes a select value. */
public interface ECount_measure {
}
