package quarafen.lang;

/** An instance that others may refer to, and whose references can be redirected. */
public interface InverseEntity {
}
