// Stand-in for the framework's asynchronous proxy delegate: runs each call through the delegate it wraps.
package org.cytato.common.clients.delegates;

import org.cytato.common.clients.Call;

public class AsyncProxyDelegate<S> implements ProxyDelegate<S> {

	private final ProxyDelegate<S> delegate;

	public AsyncProxyDelegate(ProxyDelegate<S> delegate) {
		this.delegate = delegate;
	}

	public <R> R make(Call<S, R> call) throws Exception {
		return delegate.make(call);
	}
}
