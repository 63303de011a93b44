/*
 * Holds one shared composable lambda for the dialog's empty content, built once when the class
 * loads so every caller reuses the same instance.
 */
package com.quanerex.android.andes.components.utils.dialog;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class DialogComposableSingletons {
    public static final DialogComposableSingletons INSTANCE = new DialogComposableSingletons();
    /**
     * The key -1951229930 matches the one DialogEmptyContentLambda passes to traceEventStart.
     */
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(
            -1951229930, false, DialogEmptyContentLambda.INSTANCE);
}
