/*
 * Adapts a drawable-loaded callback to a suspended coroutine: invoke casts its argument to
 * Drawable, hands it to the stored continuation and returns Unit.
 */
package com.mercadopago.android.transfersdiscovery.core.common.extensions;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawableLoadedCallback implements Function1 {
    public final kotlinx.coroutines.CancellableContinuation $continuation;

    public DrawableLoadedCallback(kotlinx.coroutines.CancellableContinuation continuation) {
        this.$continuation = continuation;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument that is not a Drawable throws ClassCastException here.
        Drawable drawable = (Drawable) obj;
        kotlinx.coroutines.CancellableContinuation continuation = this.$continuation;
        // Skips the hand-off once the continuation is cancelled or already resumed, so a late
        // image result is dropped.
        if (continuation.isActive()) {
            continuation.g(drawable, null);
        }
        return Unit.INSTANCE;
    }
}
