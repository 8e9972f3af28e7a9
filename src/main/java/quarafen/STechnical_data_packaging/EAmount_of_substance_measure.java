package quarafen.STechnical_data_packaging;

/** Marks the defined type amount_of_substance_measure where an accessor takes a select value. */
public interface EAmount_of_substance_measure {
}
