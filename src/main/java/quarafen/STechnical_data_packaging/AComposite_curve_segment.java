package quarafen.STechnical_data_packaging;

import quarafen.lang.AEntity;

/** Aggregate of the composite_curve_segment list of composite_curve.segments. */
public class AComposite_curve_segment extends AEntity {}
