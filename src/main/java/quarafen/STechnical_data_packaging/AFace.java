package quarafen.STechnical_data_packaging;

import quarafen.lang.AEntity;

/** Set of face: connected_face_set.cfs_faces. */
public class AFace extends AEntity {
}
