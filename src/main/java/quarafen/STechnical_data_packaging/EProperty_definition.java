package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity property_definition. */
public interface EProperty_definition extends EEntity {
}
