/*
 * Binder that holds a direct reference to the service, which HermesServiceConnection reads back in
 * onServiceConnected.
 */
package net.dalteria.hermes.service.binder;

import android.app.Service;
import android.os.Binder;

import roboguice.util.Ln;

public class HermesServiceBinder<S extends Service> extends Binder implements IHermesServiceBinder<S> {

	protected S service;
	
	public HermesServiceBinder(S service) {
		this.service = service;
		Ln.d("added "+service);
	}
	/**
	 * Leaves service null until setService is called.
	 */
	public HermesServiceBinder() { }
	
	public void setService(S service) {
		this.service = service;
	}
	
	@Override
	public S getService() {
		Ln.d("returning service "+service);
		return service;
	}
	
}
