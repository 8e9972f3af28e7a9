package quarafen.dictionary;

/** An attribute of an entity: explicit, derived or inverse. */
public interface EAttribute {
	/**
	 * findAttribute compares names exactly, so case matters.
	 */
	String getName();

	CEntity_definition getParent_entity();
}
