/*
 * Holds two composable lambdas created once, when the class is initialized. Each wraps one bottom
 * buttons sample singleton under the same key that the sample passes to traceEventStart. Apart
 * from these fields and INSTANCE, the class has no state.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PVCameraBottomButtonsSectionSingletons {
    public static final ComposableLambda bottomButtonsLambda1;
    public static final ComposableLambda bottomButtonsLambda2;
    public static final PVCameraBottomButtonsSectionSingletons INSTANCE = new PVCameraBottomButtonsSectionSingletons();
    
    static {
        bottomButtonsLambda1 = ComposableLambdaKt.composableLambdaInstance(1057590303, false, PVCameraBottomButtonsSectionLambda1.INSTANCE);
        bottomButtonsLambda2 = ComposableLambdaKt.composableLambdaInstance(1987523585, false, PVCameraBottomButtonsSectionLambda2.INSTANCE);
    }
}
