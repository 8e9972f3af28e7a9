package quarafen.STechnical_data_packaging;

/** Marks the defined type positive_length_measure where an accessor takes a select value. */
public interface EPositive_length_measure {
}
