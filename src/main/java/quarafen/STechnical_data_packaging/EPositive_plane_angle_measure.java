package quarafen.STechnical_data_packaging;

/** Marks the defined type positive_plane_angle_measure where an accessor takes a select value. */
public interface EPositive_plane_angle_measure {
}
