package quarafen.STechnical_data_packaging;

/** Entity point_on_curve. */
public interface EPoint_on_curve extends EPoint {
}
