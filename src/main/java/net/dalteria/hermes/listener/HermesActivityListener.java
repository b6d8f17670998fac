/*
 * Observes activity lifecycle events the same way as the listener in the activity package, but
 * logs different messages. Resume binds through the injected Connector, pause and destroy unbind,
 * and getConnector exposes that Connector to callers. HermesActivity injects the listener from its
 * own package, not this one.
 */
package net.dalteria.hermes.listener;

import android.app.Service;

import com.google.inject.Inject;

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
		System.out.println("HDListener:18 constructor");
	}
	
	public void doOnCreate(@Observes OnCreateEvent event) {
		Ln.d("onCreate");
		System.out.println("Connector:19 onCreate");
	}
	
	/**
	 * call connector.doBindService() here, and connector.doUnbindService() on onDestroy/onPause
	 * @param event
	 */
	public void doOnResume(@Observes OnResumeEvent event) {
		Ln.d("onResume");
		System.out.println("onResume");
		// Rebinds each time the activity comes back to the foreground.
		connector.doBindService();
	}
	
	public void doOnPause(@Observes OnPauseEvent event) {
		Ln.d("onPause");
		System.out.println("onPause");
		connector.doUnbindService();
	}
	
	public void doOnDestroy(@Observes OnDestroyEvent event) {
		Ln.d("onDestroy");
		System.out.println("onDestroy");
		// Does nothing if pause already unbound, since the Connector checks its bound flag first.
		connector.doUnbindService();
	}
	
	
	public Connector<S> getConnector() {
		return connector;
	}
}
