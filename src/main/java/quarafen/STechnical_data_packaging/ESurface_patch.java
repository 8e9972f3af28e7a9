package quarafen.STechnical_data_packaging;

/** Entity surface_patch. */
public interface ESurface_patch extends EFounded_item {
}
