/*
 * Holds the three screen content bodies as composable lambdas, each created once when the class
 * loads and keyed with the same number its body passes to traceEventStart.
 */
package com.quanerex.android.security.security_ui.reauth.presentation.compose.ui.screen;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ReauthShieldScreenLambdas {

    public static final ReauthShieldScreenLambdas INSTANCE = new ReauthShieldScreenLambdas();

    /**
     * Each holder reuses the INSTANCE of its body class, so no new body object is allocated per
     * composition.
     */
    public static final ComposableLambda shieldLambda =
        ComposableLambdaKt.composableLambdaInstance(
            -656965242,
            false,
            ShieldContentLambda.INSTANCE
        );

    public static final ComposableLambda emptyLambda =
        ComposableLambdaKt.composableLambdaInstance(
            -2008707522,
            false,
            EmptyContentLambda.INSTANCE
        );

    public static final ComposableLambda badgeIconLambda =
        ComposableLambdaKt.composableLambdaInstance(
            1179240222,
            false,
            BadgeIconLambda.INSTANCE
        );
}
