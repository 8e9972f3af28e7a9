package quarafen.STechnical_data_packaging;

import quarafen.lang.AEntity;

/** Aggregate of SET[1:?] OF approval_item: applied_approval_assignment.items. */
public class AApproval_item extends AEntity {}
