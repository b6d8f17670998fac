/*
 * Creates a HermesServiceBinder that wraps the given service instance.
 */
package net.dalteria.hermes.service.binder;

import android.app.Service;

public interface HermesServiceBinderFactory<S extends Service> {
	public HermesServiceBinder<S> create(S service);
}
