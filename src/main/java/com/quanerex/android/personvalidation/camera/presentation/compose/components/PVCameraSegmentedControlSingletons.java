/*
 * Keeps the two segmented-control lambdas as static ComposableLambda objects created at class
 * load. Each has the tracked flag false and is keyed to match the trace key its body uses.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PVCameraSegmentedControlSingletons {
    public static final PVCameraSegmentedControlSingletons INSTANCE = new PVCameraSegmentedControlSingletons();

    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1746077153, false, PVCameraSegmentedControlLambdaOne.INSTANCE);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-814324215, false, PVCameraSegmentedControlLambdaTwo.INSTANCE);
}
