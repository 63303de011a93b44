/*
 * Holds one ComposableLambda per preview, each wrapping that preview's stateless INSTANCE under
 * the same key the preview uses for tracing; EventDispatcherPreview takes amountScreenPreview from
 * here as its content.
 */
package com.quanerex.android.amountscreen.presentation.compose.section;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AmountScreenSingletons {
    public static final AmountScreenSingletons INSTANCE = new AmountScreenSingletons();
    public static final ComposableLambda amountScreenPreview = ComposableLambdaKt.composableLambdaInstance(1083965408, false, AmountScreenPreview.INSTANCE);
    public static final ComposableLambda eventDispatcherPreview = ComposableLambdaKt.composableLambdaInstance(1490701608, false, EventDispatcherPreview.INSTANCE);
}
