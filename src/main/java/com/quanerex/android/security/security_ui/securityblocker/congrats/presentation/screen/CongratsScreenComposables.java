/*
 * Holds one static ComposableLambda that wraps CongratsBadgeLambda.INSTANCE under key 1879203599,
 * the same key that lambda passes when tracing, so the badge lambda is created once and reused.
 */
package com.quanerex.android.security.security_ui.securityblocker.congrats.presentation.screen;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class CongratsScreenComposables {
    public static final CongratsScreenComposables INSTANCE = new CongratsScreenComposables();

    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(1879203599, false, CongratsBadgeLambda.INSTANCE);
}
