/*
 * Creates one ComposableLambda wrapper at class load around the security support card preview
 * body, using the same key the body passes to its trace calls.
 */
package com.quanerex.android.login.challenges.view.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SecuritySupportCardLambdas {
    public static final SecuritySupportCardLambdas Instance = new SecuritySupportCardLambdas();
    public static final ComposableLambda SecuritySupportCardLambda = ComposableLambdaKt.composableLambdaInstance(-744570411, false, SecuritySupportCardPreviewLambda.Instance);
}
