package quarafen.lang;

/** The root of every entity interface. */
public interface EEntity {
}
