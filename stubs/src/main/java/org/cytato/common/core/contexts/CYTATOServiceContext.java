// Stand-in for the framework's service context: the scopes of the service instance, from the setting service.scopes.
package org.cytato.common.core.contexts;

import java.util.LinkedHashMap;
import java.util.Map;

import org.cytato.common.core.scope.CYTATOScope;

public class CYTATOServiceContext {

	private static final CYTATOServiceContext instance = new CYTATOServiceContext();

	public static CYTATOServiceContext getInstance() {
		return instance;
	}

	public Map<String, CYTATOScope> getScopes() {
		Map<String, CYTATOScope> scopes = new LinkedHashMap<String, CYTATOScope>();
		for (String expression : GHNContext.getContext().getList("service.scopes"))
			scopes.put(expression, CYTATOScope.getScope(expression));
		return scopes;
	}
}
