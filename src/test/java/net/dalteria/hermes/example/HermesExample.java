package net.dalteria.hermes.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import roboguice.RoboGuice;

/**
 * Runs the example app: Android's part is done here, the rest by the library.
 * Run it with: mvn -q test -Dtest=HermesExample
 */
@RunWith(RobolectricTestRunner.class)
public class HermesExample {

	/**
	 * Does Android's part for the example app: the module goes into RoboGuice's injector, and the
	 * service, created as BIND_AUTO_CREATE would, hands its binder to bindService.
	 */
	public static ExampleService host(Application app) {
		// The injector must be set before any activity is built, so the Connector gets the service
		// class.
		RoboGuice.setBaseApplicationInjector(app, RoboGuice.DEFAULT_STAGE,
				RoboGuice.newDefaultRoboModule(app), new ExampleModule());
		ExampleService service = Robolectric.buildService(ExampleService.class).create().get();
		// The service is created first so that onBind returns its binder for bindService.
		shadowOf(app).setComponentNameAndServiceForBindService(
				new ComponentName(app, ExampleService.class), service.onBind(null));
		return service;
	}

	@Test
	public void run() {
		Application app = RuntimeEnvironment.getApplication();
		host(app);
		ActivityController<ExampleActivity> controller =
				Robolectric.buildActivity(ExampleActivity.class).create().resume();
		// the main loop delivers onServiceConnected
		shadowOf(Looper.getMainLooper()).idle();
		// Prints 4, 49 and 144.
		for (int n : new int[] {2, 7, 12}) {
			System.out.println("square of " + n + ": " + controller.get().askSquare(n));
		}
		controller.pause().destroy();
		// Pause then destroy unbinds once, so this prints 1.
		System.out.println("unbound: " + shadowOf(app).getUnboundServiceConnections().size());
	}
}
