/*
 * Holds one shared Compose lambda that draws the loading indicator. The lambda is created once
 * when the class initializes and is reused by every caller.
 */
package com.quanerex.android.instore.copypaste.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Compose lambdas used by CopyPaste Activity.
 */
public final class CopyPasteComposableSingletons {
    public static final CopyPasteComposableSingletons INSTANCE = new CopyPasteComposableSingletons();

    /** Loading indicator lambda. */
    public static final ComposableLambda loadingLambda;

    static {
        // The key passed here is the same one LoadingIndicatorLambda reports to trace events, and
        // the block is the stateless LoadingIndicatorLambda.INSTANCE.
        loadingLambda = ComposableLambdaKt.composableLambdaInstance(
            407926730,
            false,
            LoadingIndicatorLambda.INSTANCE
        );
    }

    private CopyPasteComposableSingletons() {
    }
}
