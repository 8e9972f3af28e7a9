package quarafen.lang;

/** The context in which rules, functions and derived attributes are evaluated. */
public class SdaiContext {
	/** The models that global rules and USEDIN search: every model of the session. */
	public ASdaiModel domain;

	/**
	 * Only the package creates contexts; each session makes one.
	 */
	SdaiContext(ASdaiModel domain) {
		this.domain = domain;
	}
}
