// Stand-in for the Information System client: the running instances are the settings' is.instances.
package org.cytato.common.core.informationsystem.client;

import java.util.ArrayList;
import java.util.List;

import org.cytato.common.core.contexts.GHNContext;
import org.cytato.common.core.informationsystem.client.queries.GCUBERIQuery;
import org.cytato.common.core.resources.CYTATORunningInstance;
import org.cytato.common.core.scope.CYTATOScope;

public class ISClient {

	public <Q> Q getQuery(Class<Q> type) throws Exception {
		return type.getDeclaredConstructor().newInstance();
	}

	/** The running instances of the given scope, in the order of the settings. */
	public List<CYTATORunningInstance> execute(GCUBERIQuery query, CYTATOScope scope) {
		List<CYTATORunningInstance> instances = new ArrayList<CYTATORunningInstance>();
		for (String id : GHNContext.getContext().getList("is.instances")) {
			CYTATORunningInstance instance = new CYTATORunningInstance(id);
			if (instance.getScopes().contains(scope.toString()))
				instances.add(instance);
		}
		return instances;
	}
}
