package quarafen.STechnical_data_packaging;

/** Entity point_replica. */
public interface EPoint_replica extends EPoint {
}
