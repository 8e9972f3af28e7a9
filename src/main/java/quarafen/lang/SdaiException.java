/*
 * A checked exception carrying one of the numeric codes below; its message joins the code, a fixed
 * description and an optional detail, as in 800: exchange structure not readable: no entity foo.
 */
package quarafen.lang;

/** A failure of the data-access runtime, identified by its code. */
public class SdaiException extends Exception {
	private static final long serialVersionUID = 1L;

	public static final int VALUE_UNSET = 430;
	public static final int DERIVED = 500;
	public static final int TYPE_MISMATCH = 600;
	public static final int EXCHANGE_ERROR = 800;

	public final int code;

	public SdaiException(int code) {
		this(code, null);
	}

	public SdaiException(int code, String detail) {
		super(code + ": " + describe(code) + (detail == null ? "" : ": " + detail));
		this.code = code;
	}

	/**
	 * Codes without a description of their own read as error.
	 */
	static String describe(int code) {
		switch (code) {
		case VALUE_UNSET: return "value unset";
		case DERIVED: return "derived attribute has no stored value";
		case TYPE_MISMATCH: return "value does not conform to the type";
		case EXCHANGE_ERROR: return "exchange structure not readable";
		default: return "error";
		}
	}
}
