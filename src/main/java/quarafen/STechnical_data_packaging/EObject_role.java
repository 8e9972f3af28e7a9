package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity object_role. */
public interface EObject_role extends EEntity {
}
