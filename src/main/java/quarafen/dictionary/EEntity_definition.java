package quarafen.dictionary;

/** An entity type of the dictionary. */
public interface EEntity_definition extends EData_type {
}
