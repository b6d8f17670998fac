package net.dalteria.hermes.example;

import com.google.inject.AbstractModule;
import com.google.inject.TypeLiteral;

/**
 * Binds the service class that Connector's constructor takes.
 */
public class ExampleModule extends AbstractModule {

	@Override
	protected void configure() {
		// A TypeLiteral keys the generic Class<ExampleService>, which erasure would otherwise
		// lose.
		bind(new TypeLiteral<Class<ExampleService>>() {}).toInstance(ExampleService.class);
	}
}
