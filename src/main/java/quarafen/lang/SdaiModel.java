package quarafen.lang;

import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/** A model: the entity instances created in it. */
public class SdaiModel {
	final String name;
	final SdaiRepository repository;
	final List<CEntity> instances = new ArrayList<>();

	SdaiModel(String name, SdaiRepository repository) {
		this.name = name;
		this.repository = repository;
	}

	public SdaiRepository getRepository() throws SdaiException {
		return repository;
	}

	/** A new instance of the entity class cls, owned by this model, with every attribute unset. */
	public CEntity createEntityInstance(Class cls) throws SdaiException {
		CEntity instance;
		try {
			// The class needs a public no-argument constructor; any reflective failure is reported
			// as TYPE_MISMATCH with the class name.
			instance = (CEntity) cls.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new SdaiException(SdaiException.TYPE_MISMATCH, cls.getName());
		}
		instance.setAll(null);
		instance.owningModel = this;
		// Instances are written in this list's order, which fixes their #n numbers.
		instances.add(instance);
		return instance;
	}

	/** Writes every instance as the DATA section of an ISO 10303-21 exchange structure. */
	public void write(Writer writer) throws SdaiException {
		ExchangeStructure.write(this, writer);
	}

	/** Creates the instances of a DATA section, as write gives it, in this model. */
	public void read(Reader reader) throws SdaiException {
		// Instances read are added after those already in the model; #n references resolve only
		// within the file read.
		ExchangeStructure.read(this, reader);
	}
}
