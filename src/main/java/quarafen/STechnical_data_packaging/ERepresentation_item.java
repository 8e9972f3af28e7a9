package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity representation_item. */
public interface ERepresentation_item extends EEntity {
}
