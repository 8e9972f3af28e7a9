package quarafen.STechnical_data_packaging;

/** Marks the defined type ratio_measure where an accessor takes a select value. */
public interface ERatio_measure {
}
