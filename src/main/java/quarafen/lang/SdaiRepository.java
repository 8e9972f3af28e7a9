/*
 * Creates models under its session; each model it creates also joins the domain of the session's
 * context, so the context reaches it.
 */
package quarafen.lang;

/** A repository of models within a session. */
public class SdaiRepository {
	final String name;
	final SdaiSession session;

	SdaiRepository(String name, SdaiSession session) {
		this.name = name;
		this.session = session;
	}

	public SdaiModel createSdaiModel(String modelName) {
		SdaiModel model = new SdaiModel(modelName, this);
		session.context.domain.models.add(model);
		return model;
	}

	public SdaiSession getSession() throws SdaiException {
		return session;
	}
}
