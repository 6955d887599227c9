/*
 * Publishes transfer messages through a shared queue client, stamping each with the current time,
 * a topic and a scope. The constructor checks whether the node runs in client mode; if so, it
 * starts a local producer bound to the infrastructure scope's message brokers, and sendMessage
 * then refuses to run. Otherwise, sendMessage sends to the first given scope, or once per scope of
 * the service instance, reusing one message object and rewriting its topic and scope before each
 * send.
 */
package org.cytato.datatransfer.common.messaging;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.axis.message.addressing.EndpointReferenceType;
import org.cytato.common.core.contexts.CYTATOServiceContext;
import org.cytato.common.core.contexts.GHNContext;
import org.cytato.common.core.monitoring.CYTATOMessage;
import org.cytato.common.core.scope.CYTATOScope;
import org.cytato.common.core.scope.CYTATOScopeNotSupportedException;
import org.cytato.messaging.common.producer.ActiveMQClient;
import org.cytato.messaging.common.producer.CYTATOLocalProducer;

/**
 * Client for sending messages
 *
 */
public class MSGClient {


	protected MSGClient() throws IOException, CYTATOScopeNotSupportedException {
		if(isClientMode())
		{
			// The scope name is the infrastructure property prefixed with "/".
			startLocalProducer(CYTATOScope.getScope("/" + GHNContext.getContext().getProperty("infrastructure",true)));
		}

	}

	/**
	 * Sends the message to the first given scope, or to every scope of the service instance if none is given.
	 */
	public void sendMessage(CYTATOServiceContext context, TransferMessage message, CYTATOScope ... scope) throws GHNClientModeException, IllegalArgumentException, Exception {
		
		if(isClientMode())
		{
			throw new GHNClientModeException("Container is not running, this method is not intented to be used in GHN client mode");
		}
		
		try{
			message.setTimeNow();
			// Only scope[0] is used; any further scopes passed are ignored.
			if (scope.length>0){
				message.createTopicName(scope[0].getInfrastructure());
				message.setScope(scope[0].getInfrastructure().toString());

				CYTATOLocalProducer.logger.debug(message.toString());
				sendMessage(message);
			}else{
				//send message in all scopes
				for(CYTATOScope sco : context.getInstance().getScopes().values()){
					// If the instance has no scopes, the loop sends nothing and no error is
					// raised.
					message.createTopicName(sco.getInfrastructure());
					message.setScope(sco.getInfrastructure().toString());

					CYTATOLocalProducer.logger.debug(message.toString());
					sendMessage(message);
				}
			}
		}catch(Exception e){
			CYTATOLocalProducer.logger.error("Error Sending Transfer message",e);			
			e.printStackTrace();
			// The exception is rethrown after logging, so the caller still sees the failure.
			throw e;
		}

	}


	private boolean isClientMode()
	{
		return GHNContext.getContext().isClientMode();
	}

	private void sendMessage(CYTATOMessage message) {
		ActiveMQClient.getSingleton().sendMessageToQueue(message);
	}

	/**
	 * 
	 * @throws CYTATOScopeNotSupportedException 
	 */

	private void startLocalProducer(CYTATOScope scope) throws CYTATOScopeNotSupportedException {

		CYTATOLocalProducer local = new CYTATOLocalProducer();
		long interval = 1200;
		// maps scopes with endpoints of message brokers in it 
		ArrayList<EndpointReferenceType> eprs = new ArrayList<EndpointReferenceType>(); 
		// A null endpoint list leaves eprs empty, but the scope is still put in the broker map
		// below.
		if(scope.getServiceMap().getEndpoints("MessageBroker") != null) 
		{
			for(EndpointReferenceType msgBrokerEpr : scope.getServiceMap().getEndpoints("MessageBroker")) 
			{
				eprs.add(msgBrokerEpr); 
			} 
		}
		HashMap<CYTATOScope,ArrayList<EndpointReferenceType>> monitoredScopes =  new HashMap<CYTATOScope, ArrayList<EndpointReferenceType>>();

		monitoredScopes.put(scope,eprs); 

		local.setBrokerMap(monitoredScopes);
		local.setInterval(interval);

		// run() is called directly, so the producer's work executes on the thread constructing
		// this client.
		local.run();
	}
	
	class GHNClientModeException extends Exception{
		
		private static final long serialVersionUID = 2107643850291448530L;

		public GHNClientModeException(String message)
		{
			super(message);
		}
	}

}
