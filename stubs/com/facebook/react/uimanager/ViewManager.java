// Stand-in for React Native's runtime (its real bridge needs native libraries; the JS app is not in the project).
// Makes the native views of one kind that JS components render to; the app's package has none.
package com.facebook.react.uimanager;

import android.view.View;

public abstract class ViewManager<T extends View, C> {
}
