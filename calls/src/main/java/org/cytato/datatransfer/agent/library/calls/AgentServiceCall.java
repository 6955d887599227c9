/*
 * Client for a remote data transfer agent: each public operation finds running agent instances in
 * the current scope, binds a stub to an endpoint and forwards the message. Each public method
 * builds an anonymous RICallHandler whose findInstances runs getRIQuery through findPortType,
 * keyed by getPortTypeName. Its interact wraps the stub in a proxy built from the scope manager
 * and callTimeout, and stores the remote reply in a ResultHolder that the method returns after
 * run. The class and name constants reach the superclass through overridden getters.
 */
package org.cytato.datatransfer.agent.library.calls;

import java.util.ArrayList;
import java.util.List;

import org.apache.axis.message.addressing.EndpointReferenceType;
import org.cytato.common.core.contexts.CYTATORemotePortTypeContext;
import org.cytato.common.core.contexts.GHNContext;
import org.cytato.common.core.informationsystem.client.ISClient;
import org.cytato.common.core.informationsystem.client.queries.GCUBERIQuery;
import org.cytato.common.core.resources.CYTATORunningInstance;
import org.cytato.common.core.scope.CYTATOScope;
import org.cytato.common.core.security.CYTATOSecurityManager;
import org.cytato.common.core.utils.calls.CYTATOCall;
import org.cytato.common.core.utils.calls.RICall;
import org.cytato.data.transfer.agent.stubs.datatransferagent.CancelTransferMessage;
import org.cytato.data.transfer.agent.stubs.datatransferagent.DataTransferAgentPortType;
import org.cytato.data.transfer.agent.stubs.datatransferagent.StartTransferMessage;
import org.cytato.data.transfer.agent.stubs.datatransferagent.service.DataTransferAgentServiceAddressingLocator;

public class AgentServiceCall extends RICall implements AgentServiceCallInterface {
	/**
	 * Timeout of the remote calls, in milliseconds.
	 */
	static int callTimeout = 240000;

	/**
	 * service class.
	 */
	static String SERVICE_CLASS = "DataTransfer";	
	/**
	 * service name.
	 */
	static String SERVICE_NAME = "agent-service";

	public AgentServiceCall(CYTATOScope scope, CYTATOSecurityManager[] securityManager) throws Exception {
		super(scope, securityManager);
	}

	@Override
	public String startTransfer(final StartTransferMessage message) throws Exception {

		// The anonymous handler cannot assign a local variable, so the reply goes through this
		// final holder, which the method reads once run returns.
		final CYTATOCall.ResultHolder<String> result = new CYTATOCall.ResultHolder<String>();

		new RICall.RICallHandler(this) {

			public void interact(EndpointReferenceType epr) throws Exception {
				// bind the port type
				DataTransferAgentPortType PT = new DataTransferAgentServiceAddressingLocator().getDataTransferAgentPortTypePort(epr);
				// configure the proxy
				PT = (DataTransferAgentPortType) CYTATORemotePortTypeContext.getProxy(PT, this.getScopeManager(), callTimeout);					
				result.value = PT.startTransfer(message);
			}

			protected List<EndpointReferenceType> findInstances() throws Exception {			
				// Inside the anonymous class a plain this is the handler, so the qualified
				// AgentServiceCall.this reaches the outer query and port type overrides.
				return AgentServiceCall.this.findPortType(AgentServiceCall.this.getRIQuery(), AgentServiceCall.this.getPortTypeName());

			}
		}.run();

		return result.value;
	}

	@Override
	public String startLocalFileTransfer(final StartTransferMessage message) throws Exception {

		final CYTATOCall.ResultHolder<String> result = new CYTATOCall.ResultHolder<String>();

		new RICall.RICallHandler(this) {

			public void interact(EndpointReferenceType epr) throws Exception {
				// bind the port type
				DataTransferAgentPortType PT = new DataTransferAgentServiceAddressingLocator().getDataTransferAgentPortTypePort(epr);
				// configure the proxy
				PT = (DataTransferAgentPortType) CYTATORemotePortTypeContext.getProxy(PT, this.getScopeManager(), callTimeout);					
				result.value = PT.startTransfer(message);
			}

			protected List<EndpointReferenceType> findInstances() throws Exception {			
				return AgentServiceCall.this.findPortType(AgentServiceCall.this.getRIQuery(), AgentServiceCall.this.getPortTypeName());

			}
		}.run();

		return result.value;
	}
	
	@Override
	protected String getPortTypeName() {
		// Each running instance's access point is searched for an endpoint under this key, so it
		// must match the name the agent registers.
		return "cytato/datatransfer/agent/DataTransferAgent";
	}

	@Override
	protected String getServiceClass() {
		return SERVICE_CLASS;
	}

	@Override
	protected String getServiceName() {
		return SERVICE_NAME;
	}

	/**
	 * Builds the query for the running instances.
	 */
	@Override
	protected GCUBERIQuery getRIQuery() throws Exception {

		// query the RR
		ISClient client = GHNContext.getImplementation(ISClient.class);

		// The information system client is resolved at runtime through GHNContext, and a fresh
		// running-instance query is built on every call.
		return client.getQuery(GCUBERIQuery.class);
	}

	@Override
	protected List<EndpointReferenceType> findPortType(GCUBERIQuery query, String portType) throws Exception {
		// retrieve the set of runtime instances whose runtime context have the
		// the requested port type
		ISClient client = GHNContext.getImplementation(ISClient.class);

		// find the runtime instance endpoint references
		List<EndpointReferenceType> eprs = new ArrayList<EndpointReferenceType>();
		// The query is executed in the scope held by the scope manager; instances without an
		// endpoint for the port type are skipped, so the list may be empty but never holds null
		// entries.
		for (CYTATORunningInstance instance : client.execute(query, getScopeManager().getScope()))
			// add it to the set
			if (instance.getAccessPoint().getEndpoint(portType) != null){
				eprs.add(instance.getAccessPoint().getEndpoint(portType));
			}
					
		return eprs;
	}
	
	@Override
	public String cancelTransfer(final CancelTransferMessage message) throws Exception {

		final CYTATOCall.ResultHolder<String> result = new CYTATOCall.ResultHolder<String>();

		new RICall.RICallHandler(this) {

			public void interact(EndpointReferenceType epr) throws Exception {
				// bind the port type
				DataTransferAgentPortType PT = new DataTransferAgentServiceAddressingLocator().getDataTransferAgentPortTypePort(epr);
				// configure the proxy
				PT = (DataTransferAgentPortType) CYTATORemotePortTypeContext.getProxy(PT, this.getScopeManager(), callTimeout);					
				// Cancellation follows the same lookup and proxy steps as starting a transfer and
				// returns the agent's String reply unchanged.
				result.value = PT.cancelTransfer(message);
			}

			protected List<EndpointReferenceType> findInstances() throws Exception {			
				return AgentServiceCall.this.findPortType(AgentServiceCall.this.getRIQuery(), AgentServiceCall.this.getPortTypeName());

			}
		}.run();

		return result.value;
	}


}
