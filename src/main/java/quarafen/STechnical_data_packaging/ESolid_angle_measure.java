package quarafen.STechnical_data_packaging;

/** Marks the defined type solid_angle_measure where an accessor takes a select value. */
public interface ESolid_angle_measure {
}
