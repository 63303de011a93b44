/*
 * Holds one shared composable lambda that draws the CVV recovery row, created once when the class
 * loads.
 */
package com.quanerex.android.congrats.v2.presentation.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE;
    public static final ComposableLambda cvvRecoveryRow;

    static {
        ComposableSingletons singletons =
                new ComposableSingletons();
        INSTANCE = singletons;
        // Created untracked, with the same key that CvvRecoveryRowLambda passes to its trace
        // event.
        cvvRecoveryRow = ComposableLambdaKt.composableLambdaInstance(297962072, false, CvvRecoveryRowLambda.INSTANCE);
    }
}
