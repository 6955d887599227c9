// Stand-in for the framework's message broker client: sends to the queue named by a message's topic
// on each broker that the service map of the message's scope lists under MessageBroker.
package org.cytato.messaging.common.producer;

import jakarta.jms.Connection;
import jakarta.jms.Session;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.axis.message.addressing.EndpointReferenceType;
import org.cytato.common.core.monitoring.CYTATOMessage;
import org.cytato.common.core.scope.CYTATOScope;

public class ActiveMQClient {

	private static final ActiveMQClient singleton = new ActiveMQClient();

	public static ActiveMQClient getSingleton() {
		return singleton;
	}

	public void sendMessageToQueue(CYTATOMessage message) {
		try {
			for (EndpointReferenceType broker : CYTATOScope.getScope(message.getScope()).getServiceMap().getEndpoints("MessageBroker")) {
				Connection connection = new ActiveMQConnectionFactory(broker.getAddress().toString()).createConnection();
				try {
					Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
					session.createProducer(session.createQueue(message.getTopic())).send(session.createTextMessage(message.toString()));
				} finally {
					connection.close();
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("cannot send " + message, e);
		}
	}
}
