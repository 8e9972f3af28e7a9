package quarafen.STechnical_data_packaging;

/** Marks the defined type electric_current_measure where an accessor takes a select value. */
public interface EElectric_current_measure {
}
