package quarafen.lang;

import java.util.ArrayList;
import java.util.List;

/** A session: its repositories, and the context whose domain is every model in them. */
public class SdaiSession {
	final List<SdaiRepository> repositories = new ArrayList<>();
	/**
	 * One context per session; its domain starts empty and grows as repositories create models.
	 */
	final SdaiContext context = new SdaiContext(new ASdaiModel());

	public static SdaiSession openSession() {
		return new SdaiSession();
	}

	public SdaiRepository createRepository(String name) {
		SdaiRepository repository = new SdaiRepository(name, this);
		repositories.add(repository);
		return repository;
	}

	public SdaiContext getSdaiContext() throws SdaiException {
		return context;
	}
}
