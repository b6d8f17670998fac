package net.dalteria.hermes.example;

import net.dalteria.hermes.activity.HermesActivity;

/**
 * The example app's activity: asks its bound service.
 */
public class ExampleActivity extends HermesActivity<ExampleService> {

	/**
	 * Needs a connected service: after pause getService is null and this throws.
	 */
	public int askSquare(int n) {
		return getService().square(n);
	}
}
