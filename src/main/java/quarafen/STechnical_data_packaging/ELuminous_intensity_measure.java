package quarafen.STechnical_data_packaging;

/** Marks the defined type luminous_intensity_measure where an accessor takes a select value. */
public interface ELuminous_intensity_measure {
}
