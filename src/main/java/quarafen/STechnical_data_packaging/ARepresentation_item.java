package quarafen.STechnical_data_packaging;

import quarafen.lang.AEntity;

/** Aggregate of SET[1:?] OF representation_item: representation.items. */
public class ARepresentation_item extends AEntity {}
