package quarafen.STechnical_data_packaging;

/** Marks the defined type celsius_temperature_measure where an accessor takes a select value. */
public interface ECelsius_temperature_measure {
}
