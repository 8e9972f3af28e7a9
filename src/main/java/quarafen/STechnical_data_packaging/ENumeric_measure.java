package quarafen.STechnical_data_packaging;

/** Marks the defined type numeric_measure where an accessor takes a select value. */
public interface ENumeric_measure {
}
