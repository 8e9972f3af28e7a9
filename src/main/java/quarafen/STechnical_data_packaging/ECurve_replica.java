package quarafen.STechnical_data_packaging;

/** Entity curve_replica. */
public interface ECurve_replica extends ECurve {
}
