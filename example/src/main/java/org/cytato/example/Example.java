/*
 * Walks through three uses in scope /cytato/devsec. First it transfers a temporary file through
 * AgentServiceCall. Next it binds a scheduler client through BinderLibrary, with a delegate that
 * finds the Factory among the running instances of the scope. Last it sends a TransferMessage that
 * a JMS consumer then reads back from the broker. Each step throws if its result is missing, so a
 * finished run means all three worked.
 */
package org.cytato.example;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;

import jakarta.jms.Connection;
import jakarta.jms.MessageConsumer;
import jakarta.jms.Session;
import jakarta.jms.TextMessage;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.command.ActiveMQQueue;
import org.apache.axis.message.addressing.EndpointReferenceType;
import org.cytato.common.clients.Call;
import org.cytato.common.clients.delegates.ProxyDelegate;
import org.cytato.common.core.contexts.CYTATOServiceContext;
import org.cytato.common.core.contexts.GHNContext;
import org.cytato.common.core.informationsystem.client.ISClient;
import org.cytato.common.core.informationsystem.client.queries.GCUBERIQuery;
import org.cytato.common.core.resources.CYTATORunningInstance;
import org.cytato.common.core.scope.CYTATOScope;
import org.cytato.common.core.security.CYTATOSecurityManager;
import org.cytato.common.scope.api.ScopeProvider;
import org.cytato.data.transfer.agent.stubs.datatransferagent.CancelTransferMessage;
import org.cytato.data.transfer.agent.stubs.datatransferagent.StartTransferMessage;
import org.cytato.datatransfer.agent.library.calls.AgentServiceCall;
import org.cytato.datatransfer.common.messaging.MSGClientFactory;
import org.cytato.datatransfer.common.messaging.TransferMessage;
import org.cytato.datatransfer.scheduler.library.BinderLibrary;
import org.cytato.datatransfer.scheduler.library.plugins.BinderAbstractPlugin;
import org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.FactoryPortType;
import org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.service.FactoryServiceAddressingLocator;

/**
 * Runs every job of the library, as a caller does, against the services that the settings name.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		final CYTATOScope scope = CYTATOScope.getScope("/cytato/devsec");

		AgentServiceCall agent = new AgentServiceCall(scope, new CYTATOSecurityManager[0]);
		// Writes hello to a new temporary file and keeps its file URI as the source.
		String source = Files.writeString(Files.createTempFile("example", ".txt"), "hello").toUri().toString();
		String id = agent.startTransfer(new StartTransferMessage(source, source + ".copy"));
		// The copy is read at once, so this expects startTransfer to have finished copying when it
		// returns.
		System.out.println("transfer started: " + id + ", copy holds " + Files.readString(Path.of(new URI(source + ".copy"))));
		// Uses a second destination so the earlier copy is not overwritten.
		System.out.println("local file transfer started: " + agent.startLocalFileTransfer(new StartTransferMessage(source, source + ".local")));
		System.out.println("cancel: " + agent.cancelTransfer(new CancelTransferMessage(id)));

		// the caller's delegate binds the Factory that the Information System lists under the Binder plugin's name
		final String factory = new BinderAbstractPlugin<Object, FactoryPortType>("binder") {}.name();
		// The delegate reads the scope from ScopeProvider at call time, so it must be set before
		// bind.
		ScopeProvider.instance.set(scope.toString());
		EndpointReferenceType scheduler = new BinderLibrary(new ProxyDelegate<FactoryPortType>() {
			public <R> R make(Call<FactoryPortType, R> call) throws Exception {
				ISClient client = GHNContext.getImplementation(ISClient.class);
				// The first instance whose access point has an endpoint under that name is used;
				// with none the delegate throws.
				for (CYTATORunningInstance instance : client.execute(client.getQuery(GCUBERIQuery.class), CYTATOScope.getScope(ScopeProvider.instance.get())))
					if (instance.getAccessPoint().getEndpoint(factory) != null)
						return call.call(new FactoryServiceAddressingLocator().getFactoryPortTypePort(instance.getAccessPoint().getEndpoint(factory)));
				throw new Exception("no Factory in scope " + ScopeProvider.instance.get());
			}
		}).bind("example-client");
		// bind gives null when it cannot reach the Factory, rather than throwing.
		if (scheduler == null)
			throw new IllegalStateException("binding the scheduler client failed");
		System.out.println("scheduler client bound: " + scheduler);

		TransferMessage message = new TransferMessage();
		// The topic is DATATRANSFER followed by the infrastructure with each slash turned into a
		// dot, so /cytato gives DATATRANSFER.cytato.
		message.createTopicName(scope.getInfrastructure());
		// Takes the first MessageBroker endpoint of the infrastructure's service map; an empty
		// list throws IndexOutOfBoundsException.
		String broker = scope.getInfrastructure().getServiceMap().getEndpoints("MessageBroker").get(0).getAddress().toString();
		Connection connection = new ActiveMQConnectionFactory(broker).createConnection();
		connection.start();
		// The consumer listens on a queue named by the topic, the same queue the message is sent
		// to.
		MessageConsumer consumer = connection.createSession(false, Session.AUTO_ACKNOWLEDGE).createConsumer(new ActiveMQQueue(message.getTopic()));
		MSGClientFactory.getMSGClientInstance().sendMessage(CYTATOServiceContext.getInstance(), message, scope);
		// Waits up to 5000 ms; on timeout receive returns null.
		TextMessage received = (TextMessage) consumer.receive(5000);
		// Closed before the null check, so the connection is released on a timeout too.
		connection.close();
		if (received == null)
			throw new IllegalStateException("no message reached the broker");
		System.out.println("broker received: " + received.getText());
	}
}
