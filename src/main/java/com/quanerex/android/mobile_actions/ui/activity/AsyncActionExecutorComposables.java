/*
 * Holds one shared composable lambda that wraps LoadingScreenComposable, created once in a static
 * field and reused. Its key equals the one LoadingScreenComposable passes to its trace.
 */
package com.quanerex.android.mobile_actions.ui.activity;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class AsyncActionExecutorComposables {
    public static final AsyncActionExecutorComposables INSTANCE = new AsyncActionExecutorComposables();
    public static final ComposableLambda loadingScreenLambda = ComposableLambdaKt.composableLambdaInstance(-323907241, false, LoadingScreenComposable.INSTANCE);
}
