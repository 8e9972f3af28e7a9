package quarafen.STechnical_data_packaging;

/** Entity composite_curve_on_surface. */
public interface EComposite_curve_on_surface extends EComposite_curve {
}
