package net.dalteria.hermes.connector;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.google.inject.Inject;

import net.dalteria.hermes.service.connection.HermesServiceConnection;

import roboguice.util.Ln;

/**
 * binds and unbinds the service class through a HermesServiceConnection
 *
 * @param <S>
 */
public class Connector<S extends Service> implements IConnector<S> {

	protected boolean serviceIsBound;
	protected final Context context;

	protected final Class<? extends Service> serviceClass;
	protected HermesServiceConnection<S> serviceConnection;
	
	@Inject
	public Connector(Context context, Class<S> serviceClass, HermesServiceConnection<S> serviceConnection) {
		this.context = context;
		this.serviceClass = serviceClass;
		this.serviceConnection = serviceConnection;
		
		Ln.d(getClass().getName()+" "+context+" "+serviceClass);
		System.out.println(getClass().getName()+" "+context+" "+serviceClass.getName());
	}

	@Override
	public boolean doBindService() {
		Ln.d("bounding");
	    // BIND_AUTO_CREATE starts the service if it is not running; false means the bind failed
	    // and later unbinds are skipped.
	    serviceIsBound = context.bindService( new Intent(context, serviceClass), serviceConnection, Context.BIND_AUTO_CREATE);
	    Ln.d(serviceIsBound);
	    return serviceIsBound;
	}
	
	@Override
	public void doUnbindService() {
	  // unbindService must not be called without a successful bind, so the flag guards it.
	  if (serviceIsBound) {
	    context.unbindService(serviceConnection);
	    // unbindService doesn't call onServiceDisconnected, so the connection is reset here
	    serviceConnection.onServiceDisconnected(null);
	    serviceIsBound = false;
	  }
	  Ln.d("unbounded");
	}
	
	@Override
	public S getService() {
		// Off the main thread, blocks until the connection has received the service.
		return serviceConnection.getService();
	}
	
}
