/*
 * Adapts a drawable-loaded callback to a suspended coroutine: invoke casts its argument to
 * Drawable, passes it to the stored continuation and returns Unit.
 */
package com.mercadopago.android.transfersdiscovery.core.common.extensions;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawableLoadedContinuation implements Function1 {
    public final kotlinx.coroutines.CancellableContinuation $continuation;

    public DrawableLoadedContinuation(kotlinx.coroutines.CancellableContinuation continuation) {
        this.$continuation = continuation;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument that is not a Drawable throws ClassCastException here.
        Drawable drawable = (Drawable) obj;
        kotlinx.coroutines.CancellableContinuation continuation = this.$continuation;
        // Passes nothing once the continuation has been cancelled or completed, so a result
        // arriving after that is ignored.
        if (continuation.isActive()) {
            continuation.g(drawable, null);
        }
        return Unit.INSTANCE;
    }
}
