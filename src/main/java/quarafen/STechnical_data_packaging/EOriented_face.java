package quarafen.STechnical_data_packaging;

/** Entity oriented_face. */
public interface EOriented_face extends EFace {
}
