package quarafen.STechnical_data_packaging;

import quarafen.lang.AEntity;

/** Aggregate of pcurve_or_surface values, the associated_geometry list of surface_curve. */
public class APcurve_or_surface extends AEntity {}
