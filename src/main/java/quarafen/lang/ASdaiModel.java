package quarafen.lang;

import java.util.ArrayList;
import java.util.List;

import quarafen.dictionary.CEntity_definition;

/** An aggregate of models. */
public class ASdaiModel {
	final List<SdaiModel> models = new ArrayList<>();

	/** Every instance in these models of the entity bound to cls, or of one of its subtypes. */
	public AEntity getInstances(Class cls) throws SdaiException {
		// cls needs a public static definition field, otherwise this throws TYPE_MISMATCH.
		CEntity_definition definition = CEntity.definitionOf(cls);
		AEntity result = new AEntity();
		for (SdaiModel model : models) {
			for (CEntity instance : model.instances) {
				// Instances of subtypes are included. Results follow model order, then instance
				// order within each model.
				if (instance.definition().isSubtypeOf(definition)) result.members.add(instance);
			}
		}
		return result;
	}
}
