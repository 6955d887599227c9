// Stand-in host of the services: starts, on localhost, the Axis server with the agent and scheduler
// services on the port of the setting axis.port, and the ActiveMQ broker that the service map of the
// infrastructure lists first under MessageBroker.
package org.cytato.stubs;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.apache.activemq.broker.BrokerService;
import org.apache.axis.configuration.FileProvider;
import org.apache.axis.transport.http.SimpleAxisServer;
import org.cytato.common.core.contexts.GHNContext;
import org.cytato.common.core.scope.CYTATOScope;

public class Launcher {

	public static void main(String[] args) throws Exception {
		startServices();
		startBroker();
		System.out.println("stand-ins started");
		Thread.currentThread().join();
	}

	public static void startServices() throws Exception {
		SimpleAxisServer server = new SimpleAxisServer();
		server.setMyConfig(new FileProvider(Launcher.class.getResourceAsStream("/stubs-server.wsdd")));
		server.setServerSocket(new ServerSocket(Integer.parseInt(GHNContext.getContext().getProperty("axis.port", true)), 50, InetAddress.getLoopbackAddress()));
		server.start(true);
	}

	public static void startBroker() throws Exception {
		BrokerService broker = new BrokerService();
		broker.setPersistent(false);
		broker.setUseJmx(false);
		CYTATOScope infrastructure = CYTATOScope.getScope("/" + GHNContext.getContext().getProperty("infrastructure", true));
		broker.addConnector(infrastructure.getServiceMap().getEndpoints("MessageBroker").get(0).getAddress().toString());
		broker.start();
	}
}
