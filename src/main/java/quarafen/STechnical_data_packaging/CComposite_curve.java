/*
 * Maps one composite_curve instance between Java fields and the complex entity value: setAll fills
 * segments, self_intersect and the inherited name from the parts array, and getAll writes them
 * back to the same slots. The segments list is an aggregate that createSegments builds on demand.
 * changeReferences repoints its entries after the supertype chain has been handled. n_segments and
 * closed_curve are never stored; each getter builds an EXPRESS expression over the current
 * segments and evaluates it in the given SdaiContext.
 */
package quarafen.STechnical_data_packaging;

import quarafen.dictionary.CDerived_attribute;
import quarafen.dictionary.CEntity_definition;
import quarafen.dictionary.CExplicit_attribute;
import quarafen.dictionary.EAttribute;
import quarafen.dictionary.EEntity_definition;
import quarafen.lang.CAggregate;
import quarafen.lang.ComplexEntityValue;
import quarafen.lang.ExpressTypes;
import quarafen.lang.InverseEntity;
import quarafen.lang.SdaiContext;
import quarafen.lang.SdaiException;
import quarafen.lang.Value;

/**
 * Entity class for composite_curve: a1 holds the segments list and a2 self_intersect as a LOGICAL
 * int. n_segments and closed_curve are derived on every call.
 */
public class CComposite_curve extends CBounded_curve implements EComposite_curve {
	public static final CEntity_definition definition;
	/**
	 * a1$ and a2$ are the dictionary handles for explicit attributes 1 and 2; they are passed
	 * along when the aggregate is created and when values are read.
	 */
	protected static final CExplicit_attribute a1$;
	protected AComposite_curve_segment a1;
	protected static final CExplicit_attribute a2$;
	/**
	 * self_intersect is a LOGICAL held in an int, and setAll(null) resets it to 0.
	 */
	protected int a2;
	protected static final CDerived_attribute d1$;
	protected static final CDerived_attribute d2$;

	static {
		// definition must be assigned first, because every attribute init call below takes it as
		// an argument.
		definition = initEntityDefinition(CComposite_curve.class, STechnical_data_packaging.ss);
		a1$ = initExplicitAttribute(definition, 1);
		a2$ = initExplicitAttribute(definition, 2);
		d1$ = initDerivedAttribute(definition, 1);
		d2$ = initDerivedAttribute(definition, 2);
	}

	public EEntity_definition getInstanceType() {
		return definition;
	}

	protected void changeReferences(InverseEntity from, InverseEntity to) throws SdaiException {
		super.changeReferences(from, to);
		// Supertype references are repointed first, then the entries of the segments aggregate go
		// through changeReferencesAggregate with the same from and to.
		changeReferencesAggregate(a1, from, to);
	}

	public AComposite_curve_segment createSegments(EComposite_curve type) throws SdaiException {
		// The current a1 is passed in and the result is stored back, so the field holds the same
		// aggregate that is returned.
		a1 = (AComposite_curve_segment)create_aggregate_class(a1, a1$, AComposite_curve_segment.class, 0);
		return a1;
	}

	public static EAttribute attributeSegments(EComposite_curve type) throws SdaiException {
		return a1$;
	}

	public void setSelf_intersect(EComposite_curve type, int value) throws SdaiException {
		a2 = value;
	}

	public static EAttribute attributeSelf_intersect(EComposite_curve type) throws SdaiException {
		return a2$;
	}

	/**
	 * n_segments is SIZEOF(segments).
	 */
	public Value getN_segments(EComposite_curve type, SdaiContext sdaiContext) throws SdaiException {
		// Copies segments into a typed list value and takes its size, so a list of three segments
		// gives 3.
		return Value.alloc(ExpressTypes.INTEGER_TYPE).sizeOf(Value.alloc(STechnical_data_packaging._st_list_1_composite_curve_segment).set(sdaiContext, get(CComposite_curve.attributeSegments(null))));
	}

	public static EAttribute attributeN_segments(EComposite_curve type) throws SdaiException {
		return d1$;
	}

	/**
	 * closed_curve is segments[n_segments].transition <> discontinuous.
	 */
	public Value getClosed_curve(EComposite_curve type, SdaiContext sdaiContext) throws SdaiException {
		// Reads n_segments through get on its derived attribute, indexes the segment list with it,
		// takes that segment's transition and compares it with discontinuous; with three segments,
		// EXPRESS 1-based indexing picks the third segment, and a continuous transition there
		// yields TRUE.
		return Value.alloc(ExpressTypes.LOGICAL_TYPE).nequal(sdaiContext, Value.alloc(STechnical_data_packaging._st_list_1_composite_curve_segment).set(sdaiContext, get(CComposite_curve.attributeSegments(null))).indexing(Value.alloc(ExpressTypes.INTEGER_TYPE).set(sdaiContext, get(CComposite_curve.attributeN_segments(null))),null).getAttribute(CComposite_curve_segment.attributeTransition(null),sdaiContext),Value.alloc(STechnical_data_packaging._st_transition_code).setEnum(sdaiContext, "discontinuous"));
	}

	public static EAttribute attributeClosed_curve(EComposite_curve type) throws SdaiException {
		return d2$;
	}

	protected void setAll(ComplexEntityValue values) throws SdaiException {
		// A null argument clears the instance: the aggregate is emptied through unsetAll when it
		// is a CAggregate, then every field, including the inherited name a0, is reset.
		if (values == null) {
			if (a1 instanceof CAggregate) a1.unsetAll();
			a1 = null;
			a2 = 0;
			a0 = null;
			return;
		}
		// Parts: 0 bounded_curve, 1 composite_curve, 2 curve, 3 geometric_representation_item,
		// 4 representation_item.
		a1 = (AComposite_curve_segment)values.entityValues[1].getInstanceAggregate(0, a1$, this);
		a2 = values.entityValues[1].getLogical(1);
		a0 = values.entityValues[4].getString(0);
	}

	protected void getAll(ComplexEntityValue values) throws SdaiException {
		// Writes to the same part indices and positions that setAll reads, so the three stored
		// values survive a get followed by a set.
		values.entityValues[1].setInstanceAggregate(0, a1);
		values.entityValues[1].setLogical(1, a2);
		values.entityValues[4].setString(0, a0);
	}
}
