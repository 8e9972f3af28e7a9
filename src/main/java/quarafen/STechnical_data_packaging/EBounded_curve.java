package quarafen.STechnical_data_packaging;

/** Entity bounded_curve. */
public interface EBounded_curve extends ECurve {
}
