// Stand-in for the framework's scope manager: holds the scope of a call.
package org.cytato.common.core.scope;

public class CYTATOScopeManager {

	private final CYTATOScope scope;

	public CYTATOScopeManager(CYTATOScope scope) {
		this.scope = scope;
	}

	public CYTATOScope getScope() {
		return scope;
	}
}
