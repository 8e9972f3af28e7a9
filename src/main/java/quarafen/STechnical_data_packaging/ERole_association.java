package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity role_association. */
public interface ERole_association extends EEntity {
}
