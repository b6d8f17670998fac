package net.dalteria.hermes.service.connection;

import android.app.Service;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import net.dalteria.hermes.service.binder.HermesServiceBinder;

import roboguice.util.Ln;

/**
 * Receives the binder from the system and exposes the service, blocking callers until it arrives.
 */
public class HermesServiceConnection<S extends Service> implements ServiceConnection, IHermesServiceConnection<S> {

	protected S serviceBounded;
	protected volatile boolean isBounded = false;
	
	@Override
	public S getService() {
		waitIfUnvailableService();
		return serviceBounded;
	}

	// polls until onServiceConnected has delivered the service
	private void waitIfUnvailableService() {
		// Loops forever if the service never connects; interrupts are logged and the loop keeps
		// going. The main thread, which delivers onServiceConnected, doesn't wait and gets null.
		while ( !isBounded && Looper.myLooper()!=Looper.getMainLooper() ) {
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
	
	@Override
	public boolean isBounded() {
		return isBounded;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		  	// The cast works only for a HermesServiceBinder in the same process; a remote binder
		  	// would throw ClassCastException.
		  	serviceBounded = ((HermesServiceBinder<S>)service).getService();
		    // A null service leaves the connection unbound, so getService keeps waiting.
		    if ( serviceBounded!=null ) {
		    	isBounded = true;
			    Ln.d("bounded");
		    }
	  	}
	
	@Override
		public void onServiceDisconnected(ComponentName name) {
		  	serviceBounded = null;
		  	isBounded = false;
		  	Ln.d("unbounded");
		  }

}
