package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity person_and_organization. */
public interface EPerson_and_organization extends EEntity {
}
