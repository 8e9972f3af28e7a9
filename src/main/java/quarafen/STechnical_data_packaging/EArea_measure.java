package quarafen.STechnical_data_packaging;

/** Marks the defined type area_measure where an accessor takes a select value. */
public interface EArea_measure {
}
