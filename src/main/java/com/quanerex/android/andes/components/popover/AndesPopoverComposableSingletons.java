/*
 * Builds one shared ComposableLambda around AndesPopoverLambda1.INSTANCE when the class loads. It
 * is created untracked, under the same key that AndesPopoverLambda1 reports when tracing, so every
 * use refers to this single instance.
 */
package com.quanerex.android.andes.components.popover;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AndesPopoverComposableSingletons {
    public static final AndesPopoverComposableSingletons INSTANCE = new AndesPopoverComposableSingletons();
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1468444008, false, AndesPopoverLambda1.INSTANCE);
}
