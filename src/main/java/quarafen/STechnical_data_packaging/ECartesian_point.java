package quarafen.STechnical_data_packaging;

/** Entity cartesian_point. */
public interface ECartesian_point extends EPoint {
}
