/*
 * Holds the two inline bottom sheet preview bodies as static composable lambdas with fixed keys.
 * The body behind fujiProviderLambda reads inlineBottomSheetLambda, which wraps the plain preview
 * in the event dispatcher provider.
 */
package com.quanerex.android.amountscreen.presentation.compose.section.header;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class InlineBottomSheetComposables {
    public static final InlineBottomSheetComposables instance = new InlineBottomSheetComposables();

    public static final ComposableLambda inlineBottomSheetLambda =
            ComposableLambdaKt.composableLambdaInstance(253446636, false, InlineBottomSheetPreview.INSTANCE);
    public static final ComposableLambda fujiProviderLambda =
            ComposableLambdaKt.composableLambdaInstance(1406777252, false, FujiProviderInlineBottomSheetPreview.INSTANCE);

}
