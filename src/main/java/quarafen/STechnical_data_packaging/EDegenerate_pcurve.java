package quarafen.STechnical_data_packaging;

/** Entity degenerate_pcurve. */
public interface EDegenerate_pcurve extends EPoint {
}
