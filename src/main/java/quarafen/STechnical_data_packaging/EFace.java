package quarafen.STechnical_data_packaging;

/** Entity face. */
public interface EFace extends ETopological_representation_item {
}
