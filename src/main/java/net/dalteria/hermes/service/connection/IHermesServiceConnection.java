/*
 * Reports whether the service is bound and returns the connected instance.
 */
package net.dalteria.hermes.service.connection;

public interface IHermesServiceConnection<S> {
	public boolean isBounded();
	public S getService();
}
