/*
 * Builds the ComposableLambda around AndesModalSlotLambda.instance once, keyed with the same
 * integer the lambda passes to its trace start.
 */
package com.quanerex.android.andes.components.modal;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AndesModalSlotSingletons {
    public static final AndesModalSlotSingletons instance = new AndesModalSlotSingletons();

    /**
     * false is the tracked argument, so this lambda is not tracked.
     */
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(961132055, false, AndesModalSlotLambda.instance);
}
