/*
 * Holds one shared composable lambda that shows the full-screen progress bar. It is created once
 * when the class loads, with FragmentProgressBarLambda as its body and the same key that lambda
 * uses for tracing.
 */
package com.quanerex.android.transferscheckout.commons.fragment;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class BaseFragmentComposables {
    public static final BaseFragmentComposables INSTANCE = new BaseFragmentComposables();
    public static final ComposableLambda progressBarLambda = ComposableLambdaKt.composableLambdaInstance(249860641, false, FragmentProgressBarLambda.INSTANCE);
}
