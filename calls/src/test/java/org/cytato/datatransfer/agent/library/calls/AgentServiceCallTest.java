/*
 * Exercises AgentServiceCall after Launcher.startServices has run once for the class. Each test
 * writes a source into a shared temporary folder, then starts or cancels a transfer through a call
 * bound to a scope. It then checks the copy on disk or the fault that comes back. Scope
 * /cytato/devsec is expected to hold the agent and /cytato/none none at all. One test also binds
 * the agent's port directly through the two locators.
 */
package org.cytato.datatransfer.agent.library.calls;

import static org.junit.Assert.*;

import java.io.File;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Stub;
import org.apache.axis.message.addressing.AddressingHeaders;
import org.apache.axis.message.addressing.EndpointReferenceType;
import org.cytato.common.core.contexts.GHNContext;
import org.cytato.common.core.scope.CYTATOScope;
import org.cytato.common.core.security.CYTATOSecurityManager;
import org.cytato.data.transfer.agent.stubs.datatransferagent.CancelTransferMessage;
import org.cytato.data.transfer.agent.stubs.datatransferagent.DataTransferAgentPortType;
import org.cytato.data.transfer.agent.stubs.datatransferagent.StartTransferMessage;
import org.cytato.data.transfer.agent.stubs.datatransferagent.TransferFault;
import org.cytato.data.transfer.agent.stubs.datatransferagent.service.DataTransferAgentServiceAddressingLocator;
import org.cytato.data.transfer.agent.stubs.datatransferagent.service.DataTransferAgentServiceLocator;
import org.cytato.stubs.Launcher;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AgentServiceCallTest {

	/**
	 * Created before the first test and deleted after the last; newFile gives a fresh name each
	 * time, so sources of different tests never collide.
	 */
	@ClassRule
	public static TemporaryFolder dir = new TemporaryFolder();

	/**
	 * Address the locator test binds to and expects back as the To header of the shared addressing
	 * headers.
	 */
	static final String AGENT = "http://localhost:8181/axis/services/DataTransferAgent";

	@BeforeClass
	public static void startAgent() throws Exception {
		Launcher.startServices();
	}

	/**
	 * Passes an empty security manager array; the scope string decides which agent the call is
	 * expected to reach.
	 */
	static AgentServiceCall call(String scope) throws Exception {
		return new AgentServiceCall(CYTATOScope.getScope(scope), new CYTATOSecurityManager[0]);
	}

	static StartTransferMessage transfer(String content) throws Exception {
		File source = dir.newFile();
		Files.writeString(source.toPath(), content);
		// The destination sits next to the source: a source URI ending in x.tmp gives one ending
		// in x.tmp.copy, which does not exist until a transfer writes it.
		return new StartTransferMessage(source.toURI().toString(), source.toURI() + ".copy");
	}

	static String copied(StartTransferMessage message) throws Exception {
		// Reads the destination as a path; if no copy was made, Files.readString throws
		// NoSuchFileException and the test fails.
		return Files.readString(Paths.get(new URI(message.getDestination())));
	}

	@Test
	public void startTransferCopiesTheSource() throws Exception {
		StartTransferMessage message = transfer("first");
		// The copy is read right after the call returns, so the test expects the transfer to have
		// finished by then.
		assertNotNull(call("/cytato/devsec").startTransfer(message));
		assertEquals("first", copied(message));
	}

	@Test
	public void startLocalFileTransferCopiesTheSource() throws Exception {
		StartTransferMessage message = transfer("second");
		assertNotNull(call("/cytato/devsec").startLocalFileTransfer(message));
		assertEquals("second", copied(message));
	}

	@Test
	public void cancelTransferAnswersForTheIdAndFailsForAnUnknownOne() throws Exception {
		AgentServiceCall call = call("/cytato/devsec");
		String id = call.startTransfer(transfer("third"));
		assertTrue(call.cancelTransfer(new CancelTransferMessage(id)).contains(id));
		try {
			call.cancelTransfer(new CancelTransferMessage("no-such-id"));
			// fail() throws AssertionError, an Error rather than an Exception, so it passes the
			// catch below and fails the test when no exception came.
			fail();
		} catch (Exception e) {
			// The agent's fault is expected as the cause of what the call throws; any other cause
			// makes the cast throw and the test fail.
			assertEquals("unknown transfer no-such-id", ((TransferFault) e.getCause()).getFaultString());
		}
	}

	@Test
	public void everyCallThrowsInAScopeWithoutAgent() throws Exception {
		AgentServiceCall call = call("/cytato/none");
		StartTransferMessage message = transfer("none");
		for (int i = 0; i < 3; i++) {
			try {
				if (i == 0) call.startTransfer(message);
				if (i == 1) call.startLocalFileTransfer(message);
				if (i == 2) call.cancelTransfer(new CancelTransferMessage("any"));
				// Each pass runs exactly one of the three calls, chosen by i; as above, fail()
				// escapes the Exception catch.
				fail();
			} catch (Exception expected) {
			}
		}
		// Neither start call may have written the copy before failing.
		assertFalse(new File(new URI(message.getDestination())).exists());
	}

	@Test
	public void aDeadFirstEndpointFallsThroughToALiveOne() throws Exception {
		// These properties describe an entry named dead, in /cytato/devsec, whose agent address is
		// on port 1 of localhost; since the copy is still expected, the call must move past that
		// address to a working one.
		System.setProperty("is.instances", "dead agent");
		System.setProperty("is.dead.scopes", "/cytato/devsec");
		System.setProperty("is.dead.cytato/datatransfer/agent/DataTransferAgent", "http://localhost:1/axis/services/DataTransferAgent");
		try {
			StartTransferMessage message = transfer("fallback");
			call("/cytato/devsec").startTransfer(message);
			assertEquals("fallback", copied(message));
		} finally {
			System.clearProperty("is.instances");
		}
	}

	@Test
	public void locatorsBindThePortAtTheAgent() throws Exception {
		// The addressing locator binds the port from an endpoint reference and stores shared
		// addressing headers on the stub, whose To must equal AGENT.
		DataTransferAgentPortType port = new DataTransferAgentServiceAddressingLocator().getDataTransferAgentPortTypePort(GHNContext.endpoint(AGENT));
		AddressingHeaders headers = (AddressingHeaders) ((Stub) port)._getProperty("org.apache.axis.message.addressing.SHARED_HEADERS");
		assertEquals(AGENT, headers.getTo().toString());
		String id = port.startTransfer(transfer("locator"));

		DataTransferAgentServiceLocator locator = new DataTransferAgentServiceLocator();
		// The plain locator is pointed at the agent by port name before its no-argument getter is
		// used.
		locator.setEndpointAddress("DataTransferAgentPortTypePort", AGENT);
		assertTrue(locator.getDataTransferAgentPortTypePort().cancelTransfer(new CancelTransferMessage(id)).contains(id));
		assertNotNull(new DataTransferAgentServiceLocator().getDataTransferAgentPortTypePort(new URL(AGENT)).startTransfer(transfer("url")));

		try {
			// An endpoint reference with no address must make the locator throw ServiceException.
			new DataTransferAgentServiceAddressingLocator().getDataTransferAgentPortTypePort(new EndpointReferenceType());
			fail();
		} catch (ServiceException expected) {
		}
	}
}
