/*
 * Holds two ComposableLambda instances built once, at class initialization, around
 * TopAppBarLambda1 and TopAppBarLambda2.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.topBar;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class TopAppBarSingletons {
    public static final TopAppBarSingletons INSTANCE;
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;

    static {
        INSTANCE = new TopAppBarSingletons();
        // Key 556803380 matches the one TopAppBarLambda1 passes to traceEventStart. Changing one
        // without the other splits their identities.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(556803380, false, TopAppBarLambda1.INSTANCE);
        // Key -820627435 pairs with TopAppBarLambda2 in the same way. The false argument marks
        // both lambdas as untracked.
        lambda2 = ComposableLambdaKt.composableLambdaInstance(-820627435, false, TopAppBarLambda2.INSTANCE);
    }
}
