package quarafen.STechnical_data_packaging;

import quarafen.lang.AEntity;

/** Aggregate of SET[1:?] OF derived_unit_element: derived_unit.elements. */
public class ADerived_unit_element extends AEntity {}
