package quarafen.STechnical_data_packaging;

/** Marks the defined type thermodynamic_temperature_measure where an accessor takes a select value. */
public interface EThermodynamic_temperature_measure {
}
