/*
 * Checks BinderLibrary and the three scheduler locators against the services
 * Launcher.startServices has started, with /cytato/devsec as current scope. A shared delegate
 * resolves the Factory through endpoint and hands the bound port to the library's call. endpoint
 * searches the running instances of the current scope for an access point entry under a plugin's
 * name. Tests cover a fresh scheduler reference per client, a null bind when the Factory address
 * is unreachable, and the address and addressing headers each locator puts on its stub.
 */
package org.cytato.datatransfer.scheduler.library;

import static org.junit.Assert.*;

import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Stub;
import org.apache.axis.message.addressing.AddressingHeaders;
import org.apache.axis.message.addressing.EndpointReferenceType;
import org.cytato.common.clients.Call;
import org.cytato.common.clients.delegates.ProxyDelegate;
import org.cytato.common.clients.gcore.plugins.Plugin;
import org.cytato.common.core.contexts.GHNContext;
import org.cytato.common.core.informationsystem.client.ISClient;
import org.cytato.common.core.informationsystem.client.queries.GCUBERIQuery;
import org.cytato.common.core.resources.CYTATORunningInstance;
import org.cytato.common.core.scope.CYTATOScope;
import org.cytato.common.scope.api.ScopeProvider;
import org.cytato.datatransfer.scheduler.library.plugins.BinderAbstractPlugin;
import org.cytato.datatransfer.scheduler.library.plugins.ManagementAbstractPlugin;
import org.cytato.datatransfer.scheduler.library.plugins.SchedulerAbstractPlugin;
import org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.FactoryPortType;
import org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.service.FactoryServiceAddressingLocator;
import org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.service.ManagementServiceAddressingLocator;
import org.cytato.datatransfer.scheduler.stubs.datatransferscheduler.service.SchedulerServiceAddressingLocator;
import org.cytato.stubs.Launcher;
import org.junit.BeforeClass;
import org.junit.Test;

public class BinderLibraryTest {

	/**
	 * Anonymous subclass of the Binder plugin; its name keys the Factory endpoint lookup.
	 */
	static final Plugin<Object, FactoryPortType> binder = new BinderAbstractPlugin<Object, FactoryPortType>("binder") {};

	/** The caller's delegate: binds the Factory that the Information System lists under the Binder plugin's name. */
	static final ProxyDelegate<FactoryPortType> delegate = new ProxyDelegate<FactoryPortType>() {
		// Looks the endpoint up on every call, so a change made between calls is seen by the next
		// bind.
		public <R> R make(Call<FactoryPortType, R> call) throws Exception {
			return call.call(new FactoryServiceAddressingLocator().getFactoryPortTypePort(endpoint(binder)));
		}
	};

	@BeforeClass
	public static void startScheduler() throws Exception {
		Launcher.startServices();
		// Set once for all tests; endpoint reads the scope from here on each lookup.
		ScopeProvider.instance.set("/cytato/devsec");
	}

	/**
	 * Returns the first instance's endpoint under plugin.name(); throws when no instance in the
	 * scope has one.
	 */
	static EndpointReferenceType endpoint(Plugin<?, ?> plugin) throws Exception {
		ISClient client = GHNContext.getImplementation(ISClient.class);
		for (CYTATORunningInstance instance : client.execute(client.getQuery(GCUBERIQuery.class), CYTATOScope.getScope(ScopeProvider.instance.get())))
			if (instance.getAccessPoint().getEndpoint(plugin.name()) != null)
				return instance.getAccessPoint().getEndpoint(plugin.name());
		throw new Exception("no endpoint for " + plugin.name());
	}

	@Test
	public void bindReturnsANewSchedulerReferenceForEachClient() {
		BinderLibrary library = new BinderLibrary(delegate);
		EndpointReferenceType a = library.bind("client-a"), b = library.bind("client-b");
		assertEquals("http://localhost:8181/axis/services/Scheduler", a.getAddress().toString());
		// The first reference property must differ, so each client name gets its own reference.
		assertNotEquals(a.getProperties().get(0).getValue(), b.getProperties().get(0).getValue());
	}

	@Test
	public void bindReturnsNullWhenTheFactoryIsUnreachable() {
		// Points the Factory for the binder plugin at port 1 on localhost; bind is expected to
		// return null instead of throwing, and the property is cleared so later tests reach the
		// real Factory.
		System.setProperty("is.scheduler." + binder.name(), "http://localhost:1/axis/services/Factory");
		try {
			assertNull(new BinderLibrary(delegate).bind("client-c"));
		} finally {
			System.clearProperty("is.scheduler." + binder.name());
		}
	}

	@Test
	public void locatorsBindThePluginsPortsWithTheirAddressingHeaders() throws Exception {
		Plugin<?, ?>[] plugins = {binder, new ManagementAbstractPlugin<Object, Object>("management") {}, new SchedulerAbstractPlugin<Object, Object>("scheduler") {}};
		// Each port comes from the locator that matches its plugin, bound at that plugin's
		// endpoint.
		Object[] ports = {new FactoryServiceAddressingLocator().getFactoryPortTypePort(endpoint(plugins[0])),
				new ManagementServiceAddressingLocator().getManagementPortTypePort(endpoint(plugins[1])),
				new SchedulerServiceAddressingLocator().getSchedulerPortTypePort(endpoint(plugins[2]))};
		for (int i = 0; i < ports.length; i++) {
			String address = endpoint(plugins[i]).getAddress().toString();
			// The address must end with the plugin name from its last slash on, e.g. a name ending
			// /Factory needs an address ending /Factory; a name without a slash makes
			// substring(-1) throw.
			assertTrue(address.endsWith(plugins[i].name().substring(plugins[i].name().lastIndexOf('/'))));
			assertEquals(address, ((Stub) ports[i])._getProperty(Stub.ENDPOINT_ADDRESS_PROPERTY));
			// The shared addressing headers must carry the same address as To.
			assertEquals(address, ((AddressingHeaders) ((Stub) ports[i])._getProperty("org.apache.axis.message.addressing.SHARED_HEADERS")).getTo().toString());
		}
		EndpointReferenceType noAddress = new EndpointReferenceType();
		// Each pass tries one locator with an address-less reference; fail() throws
		// AssertionError, which the ServiceException catch does not take.
		for (int i = 0; i < ports.length; i++) {
			try {
				if (i == 0) new FactoryServiceAddressingLocator().getFactoryPortTypePort(noAddress);
				if (i == 1) new ManagementServiceAddressingLocator().getManagementPortTypePort(noAddress);
				if (i == 2) new SchedulerServiceAddressingLocator().getSchedulerPortTypePort(noAddress);
				fail();
			} catch (ServiceException expected) {
			}
		}
	}
}
