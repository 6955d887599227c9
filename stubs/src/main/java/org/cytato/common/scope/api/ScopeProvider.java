// Stand-in for the framework's scope provider: the current scope of the thread.
package org.cytato.common.scope.api;

public class ScopeProvider {

	public static final ThreadLocal<String> instance = new InheritableThreadLocal<String>();
}
