/*
 * Builds a three-component direction, a vector that points along it with magnitude 2.5, and a
 * request with id R1, then prints an explicit attribute, a derived attribute and a where-rule
 * result before and after the magnitude changes. It then runs one schema function and one global
 * rule through the shared context, writes the model to text, reads that text into a model in a
 * second session and writes it again.
 */
import java.io.StringReader;
import java.io.StringWriter;

import quarafen.STechnical_data_packaging.*;
import quarafen.lang.*;

/** Builds a small model, reads attributes, checks rules, runs a function, saves and reloads it. */
public class Example {
	public static void main(String[] args) throws SdaiException {
		SdaiSession session = SdaiSession.openSession();
		SdaiModel model = session.createRepository("demo").createSdaiModel("parts");
		// The derived-attribute, where-rule, function and global-rule calls below all take this
		// context.
		SdaiContext context = session.getSdaiContext();

		CDirection direction = (CDirection) model.createEntityInstance(CDirection.class);
		// Every accessor here gets null as its first argument, the parameter that selects the
		// entity type.
		A_double ratios = direction.createDirection_ratios(null);
		ratios.addUnordered(0.0);
		ratios.addUnordered(0.0);
		ratios.addUnordered(1.0);
		CVector vector = (CVector) model.createEntityInstance(CVector.class);
		vector.setOrientation(null, direction);
		vector.setMagnitude(null, 2.5);
		CVersioned_action_request request = (CVersioned_action_request) model.createEntityInstance(CVersioned_action_request.class);
		request.setId(null, "R1");

		System.out.println("vector magnitude: " + vector.getMagnitude(null));
		System.out.println("vector dim (derived): " + vector.getDim(null));
		System.out.println("vector WR1, magnitude >= 0: " + vector.rVectorWr1(context));
		// The same instance is changed in place, so the second WR1 call evaluates the new value
		// -1.5.
		vector.setMagnitude(null, -1.5);
		System.out.println("vector WR1 after magnitude -1.5: " + vector.rVectorWr1(context));

		// The year is wrapped in a Value allocated as INTEGER_TYPE before the call, and the result
		// is read back as a logical.
		Value leap = new FLeap_year().run(context, Value.alloc(ExpressTypes.INTEGER_TYPE).set(context, 2024));
		System.out.println("leap_year(2024): " + leap.getLogical());

		A_string failed = new A_string();
		// failed goes in empty; the rule's int result and the number of members in failed
		// afterwards are both printed.
		int rule = new RVersioned_action_request_requires_status().run(context, failed);
		System.out.println("versioned_action_request_requires_status: " + rule + ", failed " + failed.getMemberCount() + " where rule");

		StringWriter saved = new StringWriter();
		model.write(saved);
		SdaiModel copy = SdaiSession.openSession().createRepository("copy").createSdaiModel("parts");
		copy.read(new StringReader(saved.toString()));
		StringWriter reloaded = new StringWriter();
		// Writing the reloaded copy shows what survived the write and read round trip.
		copy.write(reloaded);
		System.out.print("saved, reloaded into a new model and written again:\n" + reloaded);
	}
}
