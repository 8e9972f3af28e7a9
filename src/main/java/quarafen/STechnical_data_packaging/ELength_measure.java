package quarafen.STechnical_data_packaging;

/** Marks the defined type length_measure where an accessor takes a select value. */
public interface ELength_measure {
}
