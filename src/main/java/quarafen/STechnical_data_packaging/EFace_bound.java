package quarafen.STechnical_data_packaging;

/** Entity face_bound. */
public interface EFace_bound extends ETopological_representation_item {
}
