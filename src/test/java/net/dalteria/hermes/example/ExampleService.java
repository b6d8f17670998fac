package net.dalteria.hermes.example;

import net.dalteria.hermes.service.HermesService;

/**
 * The example app's service: squares what it is given.
 */
public class ExampleService extends HermesService<ExampleService> {

	/**
	 * Overflows int above 46340: 46341 squared wraps to a negative number.
	 */
	public int square(int n) {
		return n * n;
	}
}
