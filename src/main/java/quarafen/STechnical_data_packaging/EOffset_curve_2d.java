package quarafen.STechnical_data_packaging;

/** Entity offset_curve_2d. */
public interface EOffset_curve_2d extends ECurve {
}
