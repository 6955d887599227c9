// Stand-in for the framework's client plugin: the coordinates of the service that a client calls.
package org.cytato.common.clients.gcore.plugins;

public interface Plugin<S, P> {

	String serviceClass();

	String serviceName();

	String namespace();

	String name();
}
