package quarafen.STechnical_data_packaging;

/** Entity surface_curve. */
public interface ESurface_curve extends ECurve {
}
