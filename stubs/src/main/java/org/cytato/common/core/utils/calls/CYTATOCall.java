// Stand-in for the framework's remote call base: holds a call's result.
package org.cytato.common.core.utils.calls;

public class CYTATOCall {

	public static class ResultHolder<T> {
		public T value;
	}
}
