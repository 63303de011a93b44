/*
 * Adapts FujiMessageKt.invokeInternalFujiMessageSemantics to Function1 by casting its single
 * argument to SemanticsPropertyReceiver and returning the call's result.
 */
package com.quanerex.android.mp3.components.message;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

/**
 * Applies the message semantics to the given receiver.
 */
public final class MessageSemanticsSetter implements Function1 {

    /**
     * Any argument that is not a SemanticsPropertyReceiver throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        return FujiMessageKt.invokeInternalFujiMessageSemantics((SemanticsPropertyReceiver) obj);
    }
}
