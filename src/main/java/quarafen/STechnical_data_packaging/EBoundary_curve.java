package quarafen.STechnical_data_packaging;

/** Entity boundary_curve. */
public interface EBoundary_curve extends EComposite_curve_on_surface {
}
