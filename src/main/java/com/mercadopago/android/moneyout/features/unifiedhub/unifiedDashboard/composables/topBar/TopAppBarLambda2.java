/*
 * Stateless shared Function2 that emits nothing, like TopAppBarLambda1, but with its own trace key
 * and label. It skips when permitted, or else records an empty trace span.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.topBar;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopAppBarLambda2 implements Function2 {
    /**
     * Shared instance created once when the class initializes.
     */
    public static final TopAppBarLambda2 INSTANCE;

    static {
        INSTANCE = new TopAppBarLambda2();
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Unboxes through Number and delegates to the typed overload.
        invoke((Composer)o, ((Number)o2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(final Composer composer, final int n) {
        // A low-two-bit value of 2 with a skipping composer skips the group. For example, n = 6
        // has low bits 2 and skips, while n = 1 runs.
        if ((n & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            // Guarded tracing records key -820627435 and the label only while tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-820627435, n, -1, "com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.topBar.ComposableSingletons$BaseTopAppBarKt.lambda-2.<anonymous> (BaseTopAppBar.kt:38)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
