/*
 * Gives clients the service object that a binder holds.
 */
package net.dalteria.hermes.service.binder;

import android.app.Service;

public interface IHermesServiceBinder<S extends Service> {
	public S getService();
}
