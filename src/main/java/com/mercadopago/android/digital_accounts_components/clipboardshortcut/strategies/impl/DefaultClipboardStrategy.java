/*
 * Implements the clipboard strategy as a Kotlin suspend call in continuation-passing form. execute
 * hands the copied text straight to the supplied restart function, passing null for both callback
 * slots, and tells the caller whether that work suspended or finished.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.strategies.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mercadopago.android.digital_accounts_components.clipboardshortcut.strategies.ClipboardStrategy;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * DefaultClipboardStrategy class.
 *
 * Implementation of
 * {@link com.mercadopago.android.digital_accounts_components.clipboardshortcut.strategies.ClipboardStrategy ClipboardStrategy}.
 */
public final class DefaultClipboardStrategy implements ClipboardStrategy {

    @Override
    @Nullable
    public Object execute(
        @NonNull final String text,
        @NonNull final Function4<? super String, ? super Function2<? super String, ? super String, Unit>, ? super Function2<? super String, ? super String, Unit>, ? super Continuation<? super Unit>, ? extends Object> reStartFlow,
        @Nullable final Function2<? super String, ? super String, Unit> trackImprVisitedEvent,
        @NonNull final Continuation<? super Unit> continuation) {

        // The flow is restarted without forwarding any tracking callbacks.
        final Object result = reStartFlow.invoke(text, null, null, continuation);
        // A suspending restart returns the COROUTINE_SUSPENDED marker, which must be passed back
        // unchanged so the caller waits for the continuation to resume. Any other result means the
        // restart already finished, so Unit is returned.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
