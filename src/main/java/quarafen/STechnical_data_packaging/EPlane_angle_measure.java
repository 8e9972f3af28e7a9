package quarafen.STechnical_data_packaging;

/** Marks the defined type plane_angle_measure where an accessor takes a select value. */
public interface EPlane_angle_measure {
}
