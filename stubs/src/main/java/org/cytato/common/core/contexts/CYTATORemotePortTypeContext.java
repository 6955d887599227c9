// Stand-in for the framework's remote port type context: configures an Axis stub for the calls it makes.
package org.cytato.common.core.contexts;

import org.apache.axis.client.Stub;
import org.cytato.common.core.scope.CYTATOScopeManager;

public class CYTATORemotePortTypeContext {

	public static Object getProxy(Object port, CYTATOScopeManager scopeManager, int timeout) {
		((Stub) port).setTimeout(timeout);
		((Stub) port)._setProperty("scope", scopeManager.getScope().toString());
		return port;
	}
}
