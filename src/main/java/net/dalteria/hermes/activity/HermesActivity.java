package net.dalteria.hermes.activity;

import android.app.Service;
import android.os.Bundle;

import javax.inject.Inject;

import roboguice.activity.RoboActivity;
import roboguice.util.Ln;

/**
 * Base activity whose injected listener binds the service of type S while the activity is resumed.
 */
public abstract class HermesActivity<S extends Service> extends RoboActivity {
	
	@Inject
	private HermesActivityListener<S> listener;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onBackPressed() {
		Ln.d("onBackPressed");
		super.onBackPressed();
	}

	/**
	 * Off the main thread, can block in the connection's polling loop until the service is
	 * connected; on the main thread, returns null until then.
	 */
	protected S getService() {
		return listener.getConnector().getService();
	}
}
