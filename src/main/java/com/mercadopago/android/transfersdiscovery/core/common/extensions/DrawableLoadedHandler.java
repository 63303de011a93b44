/*
 * Bridges an image load result to a waiting coroutine: invoke casts its argument to Drawable,
 * gives it to the stored continuation and returns Unit.
 */
package com.mercadopago.android.transfersdiscovery.core.common.extensions;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawableLoadedHandler implements Function1 {
    public final kotlinx.coroutines.CancellableContinuation $continuation;

    public DrawableLoadedHandler(kotlinx.coroutines.CancellableContinuation continuation) {
        this.$continuation = continuation;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument that is not a Drawable throws ClassCastException here.
        Drawable drawable = (Drawable) obj;
        kotlinx.coroutines.CancellableContinuation continuation = this.$continuation;
        // Does nothing once the continuation is no longer active, so a load finishing after
        // cancellation or completion is ignored.
        if (continuation.isActive()) {
            continuation.g(drawable, null);
        }
        return Unit.INSTANCE;
    }
}
