package quarafen.STechnical_data_packaging;

/** Entity offset_curve_3d. */
public interface EOffset_curve_3d extends ECurve {
}
