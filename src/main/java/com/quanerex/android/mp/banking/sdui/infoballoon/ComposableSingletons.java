/*
 * Holds one composable lambda around CloseIconContent, created once, so every use of the close
 * icon shares the same instance and its key.
 */
package com.quanerex.android.mp.banking.sdui.infoballoon;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons {
    public static final ComposableSingletons Instance = new ComposableSingletons();
    public static final ComposableLambda closeIconLambda = ComposableLambdaKt.composableLambdaInstance(2085101289, false, CloseIconContent.Instance);
}
