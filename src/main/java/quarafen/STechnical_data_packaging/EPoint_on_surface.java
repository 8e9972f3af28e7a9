package quarafen.STechnical_data_packaging;

/** Entity point_on_surface. */
public interface EPoint_on_surface extends EPoint {
}
