package quarafen.lang;

/** An aggregate of strings, such as the names of violated where rules. */
public class A_string extends CAggregate {
	/**
	 * create_aggregate_class makes aggregates through the no-argument constructor.
	 */
	public A_string() {
	}
}
