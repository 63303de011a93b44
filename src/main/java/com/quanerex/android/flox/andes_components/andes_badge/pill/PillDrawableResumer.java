/*
 * Bridges a drawable callback into coroutines. When the callback is invoked, it resumes the stored
 * continuation with the received drawable, so the suspended caller gets that drawable as its
 * result.
 */
package com.quanerex.android.flox.andes_components.andes_badge.pill;

import android.graphics.drawable.Drawable;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;

public final class PillDrawableResumer implements Function1<Drawable, Unit> {
    public final CancellableContinuation continuation;

    public PillDrawableResumer(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Drawable drawable) {
        // The bare drawable is handed to resumeWith as the result value, so it counts as a
        // successful outcome, even when it is null.
        this.continuation.resumeWith(drawable);
        return Unit.INSTANCE;
    }
}
