/*
 * Ties the service's binding to the hosting activity's lifecycle. RoboGuice delivers each
 * lifecycle event to the matching observer method below, which binds through the injected
 * Connector on resume and unbinds on pause and destroy. HermesActivity reaches the bound service
 * through getConnector.
 */
package net.dalteria.hermes.activity;

import android.app.Service;

import javax.inject.Inject;

import net.dalteria.hermes.connector.Connector;

import roboguice.activity.event.OnCreateEvent;
import roboguice.activity.event.OnDestroyEvent;
import roboguice.activity.event.OnPauseEvent;
import roboguice.activity.event.OnResumeEvent;
import roboguice.event.Observes;
import roboguice.util.Ln;

/**
 * observes roboguice activity lifecycle events
 * to bind and unbind the service through the Connector
 *
 * @param <S>
 */
public class HermesActivityListener<S extends Service> {

	@Inject
	private Connector<S> connector;
	
	public HermesActivityListener() {
		Ln.d("HDActivityListener: constructor");
	}
	
	public void doOnCreate(@Observes OnCreateEvent event) {
		Ln.d("HDListener: onCreate");
		System.out.println("HDActivityListener: onCreate");
	}
	
	/**
	 * call connector.doBindService() here, and connector.doUnbindService() on onDestroy/onPause
	 * @param event
	 */
	public void doOnResume(@Observes OnResumeEvent event) {
		Ln.d("onResume");
		System.out.println("HDActivityListener: onResume");
		// Binding runs on every resume, so an activity that was paused rebinds each time it
		// returns to the foreground.
		connector.doBindService();
	}
	
	public void doOnPause(@Observes OnPauseEvent event) {
		Ln.d("onPause");
		System.out.println("HDActivityListener: onPause");
		connector.doUnbindService();
	}
	
	public void doOnDestroy(@Observes OnDestroyEvent event) {
		Ln.d("onDestroy");
		System.out.println("HDActivityListener: onDestroy");
		// Usually does nothing, because the pause before it has already cleared the Connector's
		// bound flag.
		connector.doUnbindService();
	}
	
	public Connector<S> getConnector() {
		return connector;
	}
	
}
