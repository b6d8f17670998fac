/*
 * Robolectric tests of how ExampleActivity uses its bound ExampleService across the activity
 * lifecycle. HermesExample.host installs the injector and registers the service's binder, and the
 * activity is then driven through create, resume, pause and destroy. The shadow application's
 * lists of bound and unbound connections show each bindService and unbindService call. The main
 * looper must be idled before the service reaches the activity.
 */
package net.dalteria.hermes.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import net.dalteria.hermes.example.ExampleActivity;
import net.dalteria.hermes.example.ExampleService;
import net.dalteria.hermes.example.HermesExample;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HermesActivityTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void resumedActivityGetsItsBoundService() {
		ExampleService service = HermesExample.host(app);
		ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).create().resume().get();
		// Creating and resuming the activity leaves exactly one recorded bound connection.
		assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
		// Until the main looper runs, onServiceConnected has not been delivered, so the activity
		// has no service yet.
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(service, activity.getService());
		// 3 is squared by the service: 3 * 3 = 9.
		assertEquals(9, activity.askSquare(3));
	}

	@Test
	public void pauseUnbindsOnceAndAFailedBindIsNeverUnbound() {
		HermesExample.host(app);
		ActivityController<ExampleActivity> controller =
				Robolectric.buildActivity(ExampleActivity.class).create().resume();
		shadowOf(Looper.getMainLooper()).idle();
		controller.pause();
		assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
		// After pause the activity no longer exposes a service.
		assertNull(controller.get().getService());
		controller.destroy();
		// The count is still 1 after destroy, so destroy adds no second unbind after pause.
		assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());

		// With the component unbindable and unbindService set to throw, this last run passes only
		// if no unbindService call reaches the shadow.
		shadowOf(app).declareComponentUnbindable(new ComponentName(app, ExampleService.class));
		shadowOf(app).setUnbindServiceShouldThrowIllegalArgument(true);
		Robolectric.buildActivity(ExampleActivity.class).create().resume().pause().destroy();
	}
}
