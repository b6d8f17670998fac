/*
 * Checks that the binder a HermesService returns from onBind wraps that same service, and that
 * onBind returns null once the service is destroyed.
 */
package net.dalteria.hermes.service;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import net.dalteria.hermes.example.ExampleService;
import net.dalteria.hermes.example.HermesExample;
import net.dalteria.hermes.service.binder.HermesServiceBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HermesServiceTest {

	@Test
	public void binderHoldsTheServiceUntilItIsDestroyed() {
		// host creates the service through Robolectric after installing the injector.
		ExampleService service = HermesExample.host(RuntimeEnvironment.getApplication());
		assertSame(service, ((HermesServiceBinder<?>) service.onBind(null)).getService());
		service.onDestroy();
		assertNull(service.onBind(null));
	}
}
