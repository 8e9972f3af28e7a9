package quarafen.STechnical_data_packaging;

/** Entity surface_replica. */
public interface ESurface_replica extends ESurface {
}
