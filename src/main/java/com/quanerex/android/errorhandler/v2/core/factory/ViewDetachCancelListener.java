/*
 * Links a coroutine context's lifetime to a view. The first time the view detaches, the listener
 * unregisters itself and cancels that context's job. Attaching does nothing.
 */
package com.quanerex.android.errorhandler.v2.core.factory;

import android.view.View;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.JobKt;

public final class ViewDetachCancelListener implements View.OnAttachStateChangeListener {
    public final CoroutineContext context;
    public final View view;

	public ViewDetachCancelListener(View view, CoroutineContext context) {
        this.view = view;
        this.context = context;
    }

	@Override
	public final void onViewAttachedToWindow(View view) {
    }

	@Override
	public final void onViewDetachedFromWindow(View view) {
        // Unregistering first means a later reattach and detach of the same view does not cancel
        // again.
        this.view.removeOnAttachStateChangeListener(this);
        // Cancels the Job held in the stored context, with no cause given.
        JobKt.cancel(this.context, null);
    }
}
