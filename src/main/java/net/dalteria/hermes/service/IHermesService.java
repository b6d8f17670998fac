/*
 * Lets a service be given the binder it returns to clients.
 */
package net.dalteria.hermes.service;

import android.os.IBinder;

public interface IHermesService {
	public void setBinder(IBinder binder);
}
