package quarafen.STechnical_data_packaging;

import quarafen.lang.EEntity;

/** Entity property_definition_representation. */
public interface EProperty_definition_representation extends EEntity {
}
