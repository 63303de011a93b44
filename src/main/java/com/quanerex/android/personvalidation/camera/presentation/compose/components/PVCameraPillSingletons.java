/*
 * Keeps the two camera pill lambdas as static ComposableLambda instances. They are built once at
 * class load with the tracked flag false, each keyed by the number its body passes to the trace
 * call.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PVCameraPillSingletons {
    public static final PVCameraPillSingletons INSTANCE = new PVCameraPillSingletons();

    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-526673185, false, PVCameraPillLambdaOne.INSTANCE);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-994183315, false, PVCameraPillLambdaTwo.INSTANCE);
}
