package com.quanerex.android.errorhandler.v2.ui.restyledview;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the composable lambda singletons of the failure screen views.
 */
public final class FailureScreenSingletons {

    /**
     * Single instance of this holder.
     */
    public static final FailureScreenSingletons INSTANCE = new FailureScreenSingletons();

    /**
     * Composable lambda that draws the icon.
     */
    public static final ComposableLambda iconLambda = ComposableLambdaKt.composableLambdaInstance(1634453462, false, IconLambda.INSTANCE);

}
