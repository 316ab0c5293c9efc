// Stand-in for React Native's runtime (its real bridge needs native libraries; the JS app is not in the project).
// The ReactContext over the application context, handed to the packages' native modules.
package com.facebook.react.bridge;

import android.content.Context;

public class ReactApplicationContext extends ReactContext {
	public ReactApplicationContext(Context context) {
		super(context.getApplicationContext());
	}
}
