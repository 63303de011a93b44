/*
 * Adapts a Kotlin no-argument function to the platform back-animation callback so that a back
 * invocation runs it.
 */
package com.quanerex.android.andes.components.utils.dialog;

import android.window.OnBackAnimationCallback;

import kotlin.jvm.functions.Function0;

public final class OnBackInvokedCallbackAdapter implements OnBackAnimationCallback {
    public final Function0 callback;

    public OnBackInvokedCallbackAdapter(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onBackInvoked() {
        // The function's result is discarded; the interface's other progress hooks keep their
        // default behaviour.
        this.callback.invoke();
    }
}
