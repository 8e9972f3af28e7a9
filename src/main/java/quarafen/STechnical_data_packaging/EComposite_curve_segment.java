package quarafen.STechnical_data_packaging;

/** Entity composite_curve_segment. */
public interface EComposite_curve_segment extends EFounded_item {
}
