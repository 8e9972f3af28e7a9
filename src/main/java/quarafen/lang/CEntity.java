/*
 * Gives entity classes their shared machinery: field helpers that mark an unset value as null (NaN
 * for doubles), ownership of new aggregates, reference rewriting, and the generic operations.
 * Those operations get an instance's values by calling values(), which has getAll fill a fresh
 * ComplexEntityValue, and then find a value by its declaring entity's part and slot. Reading,
 * users and deletion scan every model of the session context's domain, reached through
 * owningModel, so an instance in no model has no users and cannot be deleted.
 */
package quarafen.lang;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.CInverse_attribute;
import quarafen.dictionary.CSchema_definition;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;

/**
 * The base of every entity class. The class keeps its attribute values in its own fields and
 * hands them over through getAll and setAll; everything generic (attribute reads by descriptor,
 * users, deletion, save and reload) goes through those two.
 */
public abstract class CEntity implements EEntity, InverseEntity {
	/**
	 * Null while the instance is in no model; deleteApplicationInstance sets it back to null once
	 * the instance has left its model.
	 */
	SdaiModel owningModel;

	public abstract EEntity_definition getInstanceType();

	protected abstract void changeReferences(InverseEntity oldRef, InverseEntity newRef) throws SdaiException;

	protected abstract void setAll(ComplexEntityValue values) throws SdaiException;

	protected abstract void getAll(ComplexEntityValue values) throws SdaiException;

	CEntity_definition definition() {
		// The cast requires getInstanceType to return the dictionary's CEntity_definition; any
		// other EEntity_definition fails with ClassCastException.
		return (CEntity_definition) getInstanceType();
	}

	/** The definition of the entity class cls, read from its static field definition. */
	static CEntity_definition definitionOf(Class<?> cls) throws SdaiException {
		try {
			// The field is static, so it is read with a null receiver; a missing or inaccessible
			// field becomes TYPE_MISMATCH.
			return (CEntity_definition) cls.getField("definition").get(null);
		} catch (ReflectiveOperationException e) {
			throw new SdaiException(SdaiException.TYPE_MISMATCH, cls.getName());
		}
	}

	protected static CEntity_definition initEntityDefinition(Class cls, CSchema_definition ss) {
		// The entity name comes from the class name minus its first letter, lower-cased:
		// CCartesian_point gives cartesian_point. Binding the class here spares getJavaClass its
		// lookup by name.
		CEntity_definition definition = ss.getEntity(cls.getSimpleName().substring(1).toLowerCase());
		if (definition == null) throw new IllegalStateException(cls.getName() + " is not in " + ss.getName());
		definition.bindJavaClass(cls);
		return definition;
	}

	protected static CExplicit_attribute initExplicitAttribute(CEntity_definition definition, int index) {
		// The index counts in the flattened list, supertypes first: if a supertype declares two
		// attributes and this entity one, index 2 is this entity's own.
		return definition.getFlattened_explicit().get(index);
	}

	protected static CDerived_attribute initDerivedAttribute(CEntity_definition definition, int index) {
		return definition.getFlattened_derived().get(index);
	}

	protected static CInverse_attribute initInverseAttribute(CEntity_definition definition, int index) {
		// Unlike the two above, inverse indices count only the attributes this entity declares
		// itself.
		return definition.getInverse_attributes().get(index);
	}

	protected boolean test_instance(Object field) {
		return field != null;
	}

	protected Object get_instance(Object field) throws SdaiException {
		if (field == null) throw new SdaiException(SdaiException.VALUE_UNSET);
		return field;
	}

	protected Object set_instance(Object oldField, Object value) throws SdaiException {
		return value;
	}

	protected Object unset_instance(Object oldField) {
		return null;
	}

	protected boolean test_string(String field) {
		return field != null;
	}

	protected String get_string(String field) throws SdaiException {
		if (field == null) throw new SdaiException(SdaiException.VALUE_UNSET);
		return field;
	}

	protected String set_string(String value) throws SdaiException {
		return value;
	}

	protected String unset_string() {
		return null;
	}

	protected boolean test_double(double field) {
		// NaN marks an unset REAL, so a NaN value always reads as unset.
		return !Double.isNaN(field);
	}

	protected double get_double(double field) throws SdaiException {
		if (Double.isNaN(field)) throw new SdaiException(SdaiException.VALUE_UNSET);
		return field;
	}

	protected double set_double(double value) throws SdaiException {
		return value;
	}

	protected double unset_double() {
		return Double.NaN;
	}

	protected boolean test_aggregate(Object aggregate) {
		return aggregate != null;
	}

	/** A new empty aggregate of aggregateClass owned by this instance; the current one is emptied. */
	protected Object create_aggregate_class(Object current, CExplicit_attribute attribute, Class aggregateClass, int selector) throws SdaiException {
		// The current aggregate is emptied first, so anyone still holding it sees no members.
		unset_aggregate(current);
		try {
			CAggregate aggregate = (CAggregate) aggregateClass.getDeclaredConstructor().newInstance();
			aggregate.owner = this;
			aggregate.attribute = attribute;
			return aggregate;
		} catch (ReflectiveOperationException e) {
			throw new SdaiException(SdaiException.TYPE_MISMATCH, aggregateClass.getName());
		}
	}

	protected void unset_aggregate(Object aggregate) throws SdaiException {
		if (aggregate instanceof CAggregate) ((CAggregate) aggregate).unsetAll();
	}

	/** Replaces each member identical to oldRef with newRef, or removes it when newRef is null. */
	protected void changeReferencesAggregate(Object aggregate, InverseEntity oldRef, InverseEntity newRef) throws SdaiException {
		if (!(aggregate instanceof CAggregate)) return;
		List<Object> members = ((CAggregate) aggregate).members;
		// Walking backwards keeps the indices still to visit valid after a removal: [a, x, a] with
		// oldRef a and newRef null becomes [x]. Members are compared by identity, and nested
		// aggregates are handled recursively.
		for (int i = members.size() - 1; i >= 0; i--) {
			if (members.get(i) == oldRef) {
				if (newRef == null) members.remove(i); else members.set(i, newRef);
			} else {
				changeReferencesAggregate(members.get(i), oldRef, newRef);
			}
		}
	}

	/** The select path number while the select is set, else 0. */
	protected int test_select(Object field, int pathNumber) {
		return field == null ? 0 : pathNumber;
	}

	protected double get_double_select(Object field, int currentPath, int expectedPath) throws SdaiException {
		return (Double) get_select(field, currentPath, expectedPath);
	}

	protected String get_string_select(Object field, int currentPath, int expectedPath) throws SdaiException {
		return (String) get_select(field, currentPath, expectedPath);
	}

	private Object get_select(Object field, int currentPath, int expectedPath) throws SdaiException {
		if (field == null) throw new SdaiException(SdaiException.VALUE_UNSET);
		// A set select read through the wrong path fails: a value stored on path 2 and read as
		// path 1 gives TYPE_MISMATCH.
		if (currentPath != expectedPath) throw new SdaiException(SdaiException.TYPE_MISMATCH, "select path " + currentPath + ", not " + expectedPath);
		return field;
	}

	protected Object set_double_select(double value) throws SdaiException {
		return value;
	}

	protected Object unset_select(Object field) throws SdaiException {
		return null;
	}

	protected SdaiModel findEntityInstanceSdaiModel() throws SdaiException {
		if (owningModel == null) throw new SdaiException(SdaiException.VALUE_UNSET, "instance in no model");
		return owningModel;
	}

	/** The value of an explicit, derived or inverse attribute, as a Value. */
	protected Object get(EAttribute attribute) throws SdaiException {
		// Without a model there is no context, and readAttribute gets null.
		return readAttribute(attribute, owningModel == null ? null : owningModel.repository.session.context);
	}

	/**
	 * Adds to result every instance of def in the domain's models that refers to this instance
	 * through attribute, directly or inside an aggregate, and returns their count.
	 */
	public int makeUsedin(CEntity_definition def, EAttribute attribute, ASdaiModel domain, AEntity result) throws SdaiException {
		int count = 0;
		for (SdaiModel model : domain.models) {
			for (CEntity instance : model.instances) {
				// The attribute must be explicit, since the cast fails for any other kind. Each
				// test rebuilds the instance's values through getAll.
				if (instance.definition().isSubtypeOf(def) && refers(instance.stored((CExplicit_attribute) attribute), this)) {
					result.members.add(instance);
					count++;
				}
			}
		}
		return count;
	}

	/** Unsets every reference to this instance in its session's models, clears it and takes it out of its model. */
	public void deleteApplicationInstance() throws SdaiException {
		SdaiModel model = findEntityInstanceSdaiModel();
		// References are removed from every model of the session's domain, not only this
		// instance's own model, and before the instance leaves its model.
		for (SdaiModel other : model.repository.session.context.domain.models) {
			for (CEntity instance : other.instances) instance.changeReferences(this, null);
		}
		setAll(null);
		model.instances.remove(this);
		// From here on findEntityInstanceSdaiModel throws VALUE_UNSET for this instance.
		owningModel = null;
	}

	ComplexEntityValue values() throws SdaiException {
		ComplexEntityValue values = new ComplexEntityValue(definition());
		getAll(values);
		return values;
	}

	Object stored(CExplicit_attribute attribute) throws SdaiException {
		// The attribute's entity must be in this instance's supertype graph; otherwise part
		// returns null and the lookup fails.
		return values().part(attribute.getParent_entity()).values[attribute.getSlot()];
	}

	static boolean refers(Object stored, CEntity target) {
		// Only identity counts; lists are searched recursively for nested aggregates, and any
		// other value never refers.
		if (stored == target) return true;
		if (stored instanceof List) {
			for (Object member : (List<?>) stored) {
				if (refers(member, target)) return true;
			}
		}
		return false;
	}

	/** The instances in the session's models that refer to this one; role is SCHEMA.ENTITY.ATTRIBUTE, or "" for any. */
	List<CEntity> users(String role) throws SdaiException {
		List<CEntity> users = new ArrayList<>();
		if (owningModel == null) return users;
		CEntity_definition roleEntity = null;
		CExplicit_attribute roleAttribute = null;
		if (!role.isEmpty()) {
			// SCHEMA.LINE.PNT splits to schema, line and pnt; the schema name is ignored and the
			// entity is looked up in this instance's own schema.
			String[] names = role.toLowerCase().split("\\.");
			roleEntity = definition().getSchema().getEntity(names[1]);
			EAttribute attribute = roleEntity == null ? null : roleEntity.findAttribute(names[2]);
			// An unknown entity, or a role attribute that is derived, inverse or missing, gives an
			// empty list.
			if (!(attribute instanceof CExplicit_attribute)) return users;
			roleAttribute = (CExplicit_attribute) attribute;
		}
		for (SdaiModel model : owningModel.repository.session.context.domain.models) {
			for (CEntity instance : model.instances) {
				if (roleEntity != null) {
					// With a role, only instances of the role entity or its subtypes count, and
					// only through that one attribute.
					if (instance.definition().isSubtypeOf(roleEntity) && refers(instance.stored(roleAttribute), this)) users.add(instance);
					continue;
				}
				for (EntityValue part : instance.values().entityValues) {
					for (Object stored : part.values) {
						// With no role every slot of every part is searched, so an instance
						// referring through two slots is added twice.
						if (refers(stored, this)) users.add(instance);
					}
				}
			}
		}
		return users;
	}

	Value readAttribute(EAttribute attribute, SdaiContext context) throws SdaiException {
		// An explicit attribute that a subtype redeclares as derived skips the stored value and
		// goes to its getter below.
		if (attribute instanceof CExplicit_attribute && !definition().redeclaresAsDerived((CExplicit_attribute) attribute)) {
			CExplicit_attribute explicit = (CExplicit_attribute) attribute;
			EntityValue part = values().part(explicit.getParent_entity());
			// A part is missing when the attribute's entity is not in this instance's graph; the
			// result is then an unset Value.
			if (part == null) return Value.alloc();
			// The slot's path number goes along so a select value keeps its type.
			return Value.fromStored(part.values[explicit.getSlot()], explicit.getDomain(), part.paths[explicit.getSlot()]);
		}
		if (attribute instanceof CInverse_attribute) {
			Value self = Value.alloc(definition()).set(context, this);
			// An inverse is computed as USEDIN of this instance and its role, as
			// SCHEMA.ENTITY.ATTRIBUTE.
			return Value.alloc(ExpressTypes.BAG_GENERIC_TYPE).usedIn(self, Value.alloc(ExpressTypes.STRING_TYPE).set(context, ((CInverse_attribute) attribute).getRole()));
		}
		// Attribute dim declared by entity curve gives getter getDim taking ECurve and
		// SdaiContext; the first parameter only picks the overload of the declaring entity and is
		// passed as null.
		String name = "get" + Character.toUpperCase(attribute.getName().charAt(0)) + attribute.getName().substring(1);
		String selector = "E" + Character.toUpperCase(attribute.getParent_entity().getName().charAt(0)) + attribute.getParent_entity().getName().substring(1);
		for (Method method : getClass().getMethods()) {
			Class<?>[] parameters = method.getParameterTypes();
			if (method.getName().equals(name) && parameters.length == 2 && parameters[1] == SdaiContext.class && parameters[0].getSimpleName().equals(selector)) {
				try {
					return (Value) method.invoke(this, null, context);
				} catch (InvocationTargetException e) {
					// An SdaiException thrown by the getter is rethrown as it is; any other
					// failure becomes IllegalStateException.
					if (e.getCause() instanceof SdaiException) throw (SdaiException) e.getCause();
					throw new IllegalStateException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		// No matching getter means the attribute has no value here, so an unset Value is returned.
		return Value.alloc();
	}
}
