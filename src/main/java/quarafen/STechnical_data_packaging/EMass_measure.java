package quarafen.STechnical_data_packaging;

/** Marks the defined type mass_measure where an accessor takes a select value. */
public interface EMass_measure {
}
