package quarafen.STechnical_data_packaging;

/** Marks the defined type volume_measure where an accessor takes a select value. */
public interface EVolume_measure {
}
