/*
 * Holds the two composable lambdas for the onboarding vanilla bottom sheet as static singletons,
 * each wrapping a VanillaBottomSheetLambda instance under the same key that instance passes to
 * traceEventStart.
 */
package com.quanerex.android.personvalidation.onboarding.presentation.compose.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-717380055, false, VanillaBottomSheetLambda1.INSTANCE);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-367844341, false, VanillaBottomSheetLambda2.INSTANCE);

}
