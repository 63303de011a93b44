/*
 * Runs a callback only the first time the stored view is attached to a window, then stops
 * listening. Detach events are ignored, so the listener stays registered until an attach happens.
 */
package com.quanerex.android.viewability.measurement;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class OnceAttachListener implements View.OnAttachStateChangeListener {
    public final Function1 callback;
    public final View view;

    public OnceAttachListener(View view, Function1 callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void onViewAttachedToWindow(View attachedView) {
        // The listener removes itself before calling back, so a callback that throws or
        // re-attaches the view cannot trigger it a second time. Removal goes through the stored
        // view, not the argument.
        this.view.removeOnAttachStateChangeListener(this);
        this.callback.invoke(attachedView);
    }

    @Override
    public final void onViewDetachedFromWindow(View detachedView) {
    }
}
