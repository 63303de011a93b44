/*
 * Runs a callback only the first time the stored view is detached from a window, then stops
 * listening. Attach events are ignored, so the listener stays registered until a detach happens.
 */
package com.quanerex.android.viewability.measurement;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class OnceDetachListener implements View.OnAttachStateChangeListener {
    public final Function1 callback;
    public final View view;

    public OnceDetachListener(View view, Function1 callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void onViewAttachedToWindow(View attachedView) {
    }

    @Override
    public final void onViewDetachedFromWindow(View detachedView) {
        // Unregistering first means the callback fires once per registration, even if it throws or
        // causes another detach.
        this.view.removeOnAttachStateChangeListener(this);
        this.callback.invoke(detachedView);
    }
}
