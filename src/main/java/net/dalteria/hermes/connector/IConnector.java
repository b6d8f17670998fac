/*
 * Contract for binding, unbinding and fetching a service of type S.
 */
package net.dalteria.hermes.connector;

import android.app.Service;

public interface IConnector<S extends Service> {

	public boolean doBindService();

	public void doUnbindService();

	public S getService();

}
