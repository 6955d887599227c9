// Stand-in for the framework's proxy delegate: runs a call on an endpoint that it finds.
package org.cytato.common.clients.delegates;

import org.cytato.common.clients.Call;

public interface ProxyDelegate<S> {

	<R> R make(Call<S, R> call) throws Exception;
}
