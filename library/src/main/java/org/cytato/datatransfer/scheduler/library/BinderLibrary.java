package org.cytato.datatransfer.scheduler.library;

import org.apache.axis.message.addressing.EndpointReferenceType;
import org.cytato.common.clients.Call;
import org.cytato.common.clients.delegates.AsyncProxyDelegate;
import org.cytato.common.clients.delegates.ProxyDelegate;
import org.cytato.common.core.utils.logging.CYTATOLog;
import org.cytato.common.scope.api.ScopeProvider;
import org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.FactoryPortType;

/**
 * The Class BinderLibrary.
 * Implements client proxy delegate for Binder plugin
 */
public class BinderLibrary {
	
	/**
	 * asynchronous proxy delegate
	 */
	private final AsyncProxyDelegate<FactoryPortType> delegate;
	
	/**
	 * The logger.
	 */
	CYTATOLog logger = new CYTATOLog(BinderLibrary.class);
	
	/**
	 * Instantiates a new binder library.
	 *
	 * @param config the proxy delegate to wrap
	 */
	public BinderLibrary(ProxyDelegate<FactoryPortType> config) {

		// Every call made by this library goes through an asynchronous wrapper around the given
		// delegate.
		this.delegate = new AsyncProxyDelegate<FactoryPortType>(config);

	}

	/**
	 * Bind method.
	 *
	 * @param nameOfClient the name of client who binds
	 * @return response from proxy delegate, or null if the call failed
	 */
	public EndpointReferenceType bind(final String nameOfClient) {
		
		ScopeProvider.instance.set(ScopeProvider.instance.get());
		
		Call<FactoryPortType, EndpointReferenceType> call = new Call<FactoryPortType, EndpointReferenceType>()
		{
			public EndpointReferenceType call(FactoryPortType endpoint) throws Exception {
				// The client name is sent as the create request, and the endpoint reference
				// returned by the Factory becomes the reply.
				return endpoint.create(nameOfClient);
			}
			
		};	
		
		EndpointReferenceType reply = null;
		
		// Any failure is logged and swallowed, so the caller only sees a null return and must
		// check for it.
		try {
			reply = delegate.make(call);
		} catch (Exception e) {
			logger.error("BinderLibrary - Exception when calling endpoint.checkIn(message)");
			e.printStackTrace();
		}
		
		return reply;
	}
	
}
