// Stand-in for the framework's running instance: its scopes are the setting is.<id>.scopes, and the
// endpoint of a port type is the setting is.<id>.<port type name>.
package org.cytato.common.core.resources;

import java.util.Arrays;
import java.util.List;

import org.apache.axis.message.addressing.EndpointReferenceType;
import org.cytato.common.core.contexts.GHNContext;

public class CYTATORunningInstance {

	private final String id;

	public CYTATORunningInstance(String id) {
		this.id = id;
	}

	public List<String> getScopes() {
		return Arrays.asList(GHNContext.getContext().getList("is." + id + ".scopes"));
	}

	public AccessPoint getAccessPoint() {
		return new AccessPoint();
	}

	public class AccessPoint {

		public EndpointReferenceType getEndpoint(String portTypeName) {
			String address = GHNContext.getContext().getProperty("is." + id + "." + portTypeName, false);
			return address == null ? null : GHNContext.endpoint(address);
		}
	}
}
