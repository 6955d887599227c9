// Stand-in for the framework's scope: an expression such as /infrastructure/vo. Its service map is
// listed by the setting servicemap.<scope> and gives the setting servicemap.<scope>.<service>.
package org.cytato.common.core.scope;

import java.util.ArrayList;
import java.util.List;

import org.apache.axis.message.addressing.EndpointReferenceType;
import org.cytato.common.core.contexts.GHNContext;

public class CYTATOScope {

	private final String expression;

	private CYTATOScope(String expression) {
		this.expression = expression;
	}

	public static CYTATOScope getScope(String expression) {
		if (expression == null || !expression.matches("(/[^/]+)+"))
			throw new IllegalArgumentException("not a scope: " + expression);
		return new CYTATOScope(expression);
	}

	public CYTATOScope getInfrastructure() {
		return new CYTATOScope("/" + expression.split("/")[1]);
	}

	public ServiceMap getServiceMap() throws CYTATOScopeNotSupportedException {
		if (GHNContext.getContext().getProperty("servicemap." + expression, false) == null)
			throw new CYTATOScopeNotSupportedException("no service map for scope " + expression);
		return new ServiceMap();
	}

	@Override
	public String toString() {
		return expression;
	}

	public class ServiceMap {

		/** The endpoints of the service, or null when the map does not list it. */
		public List<EndpointReferenceType> getEndpoints(String service) {
			List<EndpointReferenceType> endpoints = new ArrayList<EndpointReferenceType>();
			for (String address : GHNContext.getContext().getList("servicemap." + expression + "." + service))
				endpoints.add(GHNContext.endpoint(address));
			return endpoints.isEmpty() ? null : endpoints;
		}
	}
}
