/*
 * Holds two composable lambdas built once during class initialization, wrapping the two
 * confirmation bottom sheet samples. Each is registered under the same key that its sample passes
 * to traceEventStart.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PVCameraConfirmationBottomSheetSingletons {
    public static final ComposableLambda confirmationLambda1;
    public static final ComposableLambda confirmationLambda2;
    public static final PVCameraConfirmationBottomSheetSingletons INSTANCE = new PVCameraConfirmationBottomSheetSingletons();
    
    static {
        confirmationLambda1 = ComposableLambdaKt.composableLambdaInstance(-1434312399, false, PVCameraConfirmationBottomSheetLambda1.INSTANCE);
        confirmationLambda2 = ComposableLambdaKt.composableLambdaInstance(1325088303, false, PVCameraConfirmationBottomSheetLambda2.INSTANCE);
    }
}
