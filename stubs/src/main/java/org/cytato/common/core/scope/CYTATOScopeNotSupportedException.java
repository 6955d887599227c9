// Stand-in for the framework's exception for a scope that has no service map.
package org.cytato.common.core.scope;

public class CYTATOScopeNotSupportedException extends Exception {

	private static final long serialVersionUID = 1L;

	public CYTATOScopeNotSupportedException(String message) {
		super(message);
	}
}
