// Stand-in for React Native's runtime (its real bridge needs native libraries; the JS app is not in the project).
// Not in React Native: the promise a caller driving a module as the JS would passes in; it records how the native
// side settled it (first settlement wins, as with a JS promise).
package com.facebook.react.bridge;

public class JsPromise implements Promise {
	private boolean settled;
	private Object value;
	private Throwable error;

	@Override
	public synchronized void resolve(Object value) {
		if (settled) return;
		settled = true;
		this.value = value;
	}

	@Override
	public synchronized void reject(Throwable throwable) {
		if (settled) return;
		settled = true;
		this.error = throwable;
	}

	public synchronized boolean isSettled() {
		return settled;
	}

	/** The resolved value, or null if not resolved. */
	public synchronized Object getValue() {
		return value;
	}

	/** The rejection, or null if not rejected. */
	public synchronized Throwable getError() {
		return error;
	}
}
