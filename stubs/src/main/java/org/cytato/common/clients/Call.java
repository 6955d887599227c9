// Stand-in for the framework's client call: what a client does with an endpoint of type S.
package org.cytato.common.clients;

public interface Call<S, R> {

	R call(S endpoint) throws Exception;
}
