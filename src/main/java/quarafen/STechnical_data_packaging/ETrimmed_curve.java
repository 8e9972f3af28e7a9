package quarafen.STechnical_data_packaging;

/** Entity trimmed_curve. */
public interface ETrimmed_curve extends EBounded_curve {
}
