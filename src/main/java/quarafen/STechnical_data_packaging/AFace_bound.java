package quarafen.STechnical_data_packaging;

import quarafen.lang.AEntity;

/** Set of face_bound: face.bounds. */
public class AFace_bound extends AEntity {
}
