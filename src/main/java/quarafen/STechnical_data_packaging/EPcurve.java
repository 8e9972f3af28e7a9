package quarafen.STechnical_data_packaging;

/** Entity pcurve. */
public interface EPcurve extends ECurve {
}
