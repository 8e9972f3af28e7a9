package quarafen.STechnical_data_packaging;

import quarafen.lang.AEntity;

/** Aggregate of LIST[2:?] OF cartesian_point: polyline.points. */
public class ACartesian_point extends AEntity {}
