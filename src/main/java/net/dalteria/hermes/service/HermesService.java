/*
 * Base service that gives every client the same binder. The binder is built around the service
 * itself in onCreate and dropped in onDestroy.
 */
package net.dalteria.hermes.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import net.dalteria.hermes.service.binder.HermesServiceBinder;

import roboguice.service.RoboService;

public abstract class HermesService<HS extends Service> extends RoboService {

	protected IBinder binder;
	
	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Casts this to HS, so HS must be the subclass itself.
		binder = new HermesServiceBinder<HS>((HS) this);
	}

	@Override
	public void onDestroy() {
		binder = null;
		super.onDestroy();
	}
}
