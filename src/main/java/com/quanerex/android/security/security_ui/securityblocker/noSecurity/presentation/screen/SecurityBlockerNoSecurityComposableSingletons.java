/*
 * Holds the two composable lambdas for the badge and the fingerprint icon, each wrapped once at
 * class load with the key its body traces under, so callers reuse stable instances.
 */
package com.quanerex.android.security.security_ui.securityblocker.noSecurity.presentation.screen;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SecurityBlockerNoSecurityComposableSingletons {
    public static final SecurityBlockerNoSecurityComposableSingletons INSTANCE = new SecurityBlockerNoSecurityComposableSingletons();
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-258579872, false, BadgeIconComposable.INSTANCE);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-207536257, false, IconComposable.INSTANCE);
}
