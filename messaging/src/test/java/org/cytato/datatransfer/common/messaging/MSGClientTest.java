/*
 * Tests MSGClientFactory and MSGClient against the broker that Launcher.startBroker starts. It
 * reads what arrives on queue DATATRANSFER.cytato through one session opened for the class. In
 * container mode, sends must reach the queue once per scope. With the clientMode property, the
 * factory must hand out one shared client that refuses to send, and a failed client creation must
 * not be cached. After each test the cached client and properties are reset, so the next test
 * starts fresh.
 */
package org.cytato.datatransfer.common.messaging;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;

import jakarta.jms.Connection;
import jakarta.jms.Message;
import jakarta.jms.MessageConsumer;
import jakarta.jms.Session;
import jakarta.jms.TextMessage;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.cytato.common.core.contexts.CYTATOServiceContext;
import org.cytato.common.core.scope.CYTATOScope;
import org.cytato.common.core.scope.CYTATOScopeNotSupportedException;
import org.cytato.stubs.Launcher;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class MSGClientTest {

	static final CYTATOServiceContext context = CYTATOServiceContext.getInstance();

	static Session session;

	@BeforeClass
	public static void startBroker() throws Exception {
		Launcher.startBroker();
		Connection connection = new ActiveMQConnectionFactory("tcp://localhost:61616").createConnection();
		// The connection is started so consumers created later can receive.
		connection.start();
		session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
	}

	@After
	public void containerMode() {
		// Clears the factory's cached client so the next getMSGClientInstance builds a new one
		// under the properties of that test.
		MSGClientFactory.client = null;
		System.clearProperty("clientMode");
		System.clearProperty("infrastructure");
	}

	static List<String> received() throws Exception {
		MessageConsumer consumer = session.createConsumer(session.createQueue("DATATRANSFER.cytato"));
		List<String> texts = new ArrayList<String>();
		// Drains the queue until 500 ms pass with no message, so each call empties it for the next
		// test and takes at least 500 ms.
		for (Message message; (message = consumer.receive(500)) != null;)
			texts.add(((TextMessage) message).getText());
		consumer.close();
		return texts;
	}

	@Test
	public void sendMessageReachesTheQueueOfTheScopesInfrastructure() throws Exception {
		MSGClientFactory.getMSGClientInstance().sendMessage(context, new TransferMessage(), CYTATOScope.getScope("/cytato/devsec"));
		List<String> texts = received();
		assertEquals(1, texts.size());
		// The text must carry a time although the test never sets one, so sending is expected to
		// stamp it; the \d{4}- part needs a year.
		assertTrue(texts.get(0), texts.get(0).matches("topic=DATATRANSFER\\.cytato scope=/cytato time=\\d{4}-.+"));
	}

	@Test
	public void sendMessageWithoutScopeSendsOneForEachScopeOfTheService() throws Exception {
		MSGClientFactory.getMSGClientInstance().sendMessage(context, new TransferMessage());
		assertEquals(2, received().size());
	}

	@Test
	public void clientModeKeepsOneClientThatRefusesToSend() throws Exception {
		System.setProperty("clientMode", "true");
		// A second thread asks for the client at the same time; both must receive the same
		// instance.
		FutureTask<MSGClient> concurrent = new FutureTask<MSGClient>(MSGClientFactory::getMSGClientInstance);
		new Thread(concurrent).start();
		MSGClient client = MSGClientFactory.getMSGClientInstance();
		assertSame(client, concurrent.get());
		assertSame(client, MSGClientFactory.getMSGClientInstance());
		try {
			client.sendMessage(context, new TransferMessage(), CYTATOScope.getScope("/cytato/devsec"));
			fail();
		} catch (MSGClient.GHNClientModeException expected) {
		}
		assertTrue(received().isEmpty());
	}

	@Test
	public void clientModeFailsWithoutServiceMapOrBrokerAndTheNextCallTriesAgain() throws Exception {
		System.setProperty("clientMode", "true");
		System.setProperty("infrastructure", "nomap");
		try {
			MSGClientFactory.getMSGClientInstance();
			fail();
		} catch (CYTATOScopeNotSupportedException expected) {
		}
		// With a service map whose broker is at port 1, creation fails with IllegalStateException;
		// after clearing infrastructure the default must work, so a failed attempt leaves nothing
		// cached.
		System.setProperty("servicemap./nomap", "MessageBroker");
		System.setProperty("servicemap./nomap.MessageBroker", "tcp://localhost:1");
		try {
			MSGClientFactory.getMSGClientInstance();
			fail();
		} catch (IllegalStateException expected) {
		} finally {
			System.clearProperty("servicemap./nomap");
		}
		System.clearProperty("infrastructure");
		assertNotNull(MSGClientFactory.getMSGClientInstance());
	}
}
