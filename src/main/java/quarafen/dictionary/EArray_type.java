package quarafen.dictionary;

/** An ARRAY type. No type of this schema is an ARRAY, so nothing implements it. */
public interface EArray_type extends EData_type {
}
