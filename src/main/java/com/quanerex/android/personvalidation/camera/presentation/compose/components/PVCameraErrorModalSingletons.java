/*
 * Holds three composable lambdas built once during class initialization, one per error modal
 * sample. Each wraps its sample's singleton under the same key that the sample passes to
 * traceEventStart. Apart from these fields, the class keeps no state besides its own INSTANCE.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PVCameraErrorModalSingletons {
    public static final ComposableLambda errorModalLambda1;
    public static final ComposableLambda errorModalLambda2;
    public static final ComposableLambda errorModalLambda3;
    public static final PVCameraErrorModalSingletons INSTANCE = new PVCameraErrorModalSingletons();
    
    static {
        errorModalLambda1 = ComposableLambdaKt.composableLambdaInstance(164523935, false, PVCameraErrorModalLambda1.INSTANCE);
        errorModalLambda2 = ComposableLambdaKt.composableLambdaInstance(1557712277, false, PVCameraErrorModalLambda2.INSTANCE);
        errorModalLambda3 = ComposableLambdaKt.composableLambdaInstance(-837803424, false, PVCameraErrorModalLambda3.INSTANCE);
    }
}
