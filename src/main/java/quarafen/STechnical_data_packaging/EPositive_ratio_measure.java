package quarafen.STechnical_data_packaging;

/** Marks the defined type positive_ratio_measure where an accessor takes a select value. */
public interface EPositive_ratio_measure {
}
