package quarafen.STechnical_data_packaging;

/** Entity composite_curve. */
public interface EComposite_curve extends EBounded_curve {
}
