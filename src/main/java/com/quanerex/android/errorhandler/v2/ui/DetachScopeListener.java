/*
 * Ties a coroutine context's lifetime to a view: attaching does nothing, and on detach the
 * listener unregisters itself and then cancels the job found in the context.
 */
package com.quanerex.android.errorhandler.v2.ui;

import android.view.View;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.JobKt;

public final class DetachScopeListener implements View.OnAttachStateChangeListener {

    public final View view;

    public final CoroutineContext coroutineContext;

    public DetachScopeListener(View view, CoroutineContext coroutineContext) {
        this.view = view;
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // Unregistering first keeps any later detach of the view from reaching this listener.
        view.removeOnAttachStateChangeListener(this);
        JobKt.cancel(this.coroutineContext, null);
    }
}
