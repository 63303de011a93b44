/*
 * Bridges a Flox performer callback to a Kotlin coroutine. The continuation given at construction
 * is resumed with Unit when the performer reports completion.
 */
package com.quanerex.android.credits.ui_components.flox.performers.dismissModal;

import com.quanerex.android.flox.engine.performers.PerformerCallback;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DismissModalBinder implements PerformerCallback {

    public final Continuation continuation;

    public DismissModalBinder(Continuation<? super Unit> continuation) {
        this.continuation = continuation;
    }

    // Resumes the suspended caller once the event has been performed.
    @Override
    public final void onComplete() {
        Result.Companion companion = Result.Companion;
        // A continuation may be resumed at most once, so onComplete must not be called twice on
        // the same binder.
        continuation.resumeWith(Unit.INSTANCE);
    }

}
