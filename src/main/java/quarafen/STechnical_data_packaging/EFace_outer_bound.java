package quarafen.STechnical_data_packaging;

/** Entity face_outer_bound. */
public interface EFace_outer_bound extends EFace_bound {
}
