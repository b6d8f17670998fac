/*
 * Tests HermesServiceConnection directly with hand-made binders: getService blocks until a service
 * arrives, and empty binders or disconnects leave it unbound.
 */
package net.dalteria.hermes.service.connection;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import net.dalteria.hermes.example.ExampleService;
import net.dalteria.hermes.service.binder.HermesServiceBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HermesServiceConnectionTest {

	private final HermesServiceConnection<ExampleService> connection = new HermesServiceConnection<>();

	@Test
	public void getServiceWaitsUntilTheServiceIsConnected() throws Exception {
		ExampleService service = new ExampleService();
		// getService runs on its own thread so this thread stays free to deliver the connection.
		FutureTask<ExampleService> waiting = new FutureTask<>(connection::getService);
		new Thread(waiting).start();
		// The 200 ms pause gives the waiting thread time to block.
		Thread.sleep(200);
		assertFalse(waiting.isDone());
		connection.onServiceConnected(null, new HermesServiceBinder<>(service));
		// The five-second limit keeps a broken wait from hanging the test.
		assertSame(service, waiting.get(5, TimeUnit.SECONDS));
	}

	@Test
	public void anEmptyBinderOrADisconnectLeavesItUnbound() {
		// A binder made without a service does not count as bound.
		connection.onServiceConnected(null, new HermesServiceBinder<ExampleService>());
		assertFalse(connection.isBounded());
		connection.onServiceConnected(null, new HermesServiceBinder<>(new ExampleService()));
		connection.onServiceDisconnected(null);
		assertFalse(connection.isBounded());
		// the main thread, which delivers onServiceConnected, must not wait for it: a wait would
		// end only when this late connection comes, with its service
		HermesServiceBinder<ExampleService> late = new HermesServiceBinder<>(new ExampleService());
		// The late binder is delivered two seconds from now, on another thread.
		Executors.newSingleThreadScheduledExecutor().schedule(
				() -> connection.onServiceConnected(null, late), 2, TimeUnit.SECONDS);
		// null shows getService returned at once instead of waiting for the late connection.
		assertNull(connection.getService());
	}
}
