// Stand-in for the framework's call to running instances: a handler tries each instance's endpoint
// until one interaction succeeds.
package org.cytato.common.core.utils.calls;

import java.util.List;

import org.apache.axis.message.addressing.EndpointReferenceType;
import org.cytato.common.core.informationsystem.client.queries.GCUBERIQuery;
import org.cytato.common.core.scope.CYTATOScope;
import org.cytato.common.core.scope.CYTATOScopeManager;
import org.cytato.common.core.security.CYTATOSecurityManager;

/**
 * The constructor keeps only the scope and ignores the security managers. When every interaction
 * fails, run throws with the last failure as its cause; when findInstances gives no endpoints, it
 * throws a message naming the scope.
 */
public abstract class RICall extends CYTATOCall {

	private final CYTATOScopeManager scopeManager;

	public RICall(CYTATOScope scope, CYTATOSecurityManager[] securityManagers) throws Exception {
		this.scopeManager = new CYTATOScopeManager(scope);
	}

	public CYTATOScopeManager getScopeManager() {
		return scopeManager;
	}

	protected abstract String getPortTypeName();

	protected abstract String getServiceClass();

	protected abstract String getServiceName();

	protected abstract GCUBERIQuery getRIQuery() throws Exception;

	protected abstract List<EndpointReferenceType> findPortType(GCUBERIQuery query, String portType) throws Exception;

	public abstract static class RICallHandler {

		private final RICall call;

		public RICallHandler(RICall call) {
			this.call = call;
		}

		public CYTATOScopeManager getScopeManager() {
			return call.getScopeManager();
		}

		protected abstract void interact(EndpointReferenceType epr) throws Exception;

		protected abstract List<EndpointReferenceType> findInstances() throws Exception;

		public void run() throws Exception {
			Exception failure = null;
			for (EndpointReferenceType epr : findInstances()) {
				try {
					interact(epr);
					return;
				} catch (Exception e) {
					failure = e;
				}
			}
			throw new Exception(failure == null ? "no instance found in scope " + getScopeManager().getScope() : "every instance failed", failure);
		}
	}
}
