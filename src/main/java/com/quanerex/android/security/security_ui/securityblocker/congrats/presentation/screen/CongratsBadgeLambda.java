/*
 * Draws the badge icon for the congrats screen as a composable lambda that takes no parameters of
 * its own. It is shared through a single instance, which CongratsScreenComposables wraps.
 */
package com.quanerex.android.security.security_ui.securityblocker.congrats.presentation.screen;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.andes.components.badge.AndesBadgeIconKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CongratsBadgeLambda implements Function2 {
    public static final CongratsBadgeLambda INSTANCE = new CongratsBadgeLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips only when the low two bits of the mask equal 2 and the composer allows skipping;
        // for example, masks of 2 or 6 may skip, while 0 or 1 always draw the badge.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trace start and end are guarded by the same check, so they stay paired around
            // the badge call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1879203599, i, -1, "com.quanerex.android.security.security_ui.securityblocker.congrats.presentation.screen.ComposableSingletons$SecurityBlockerCongratsScreenKt.lambda-1.<anonymous> (SecurityBlockerCongratsScreen.kt:99)");
            }
            AndesBadgeIconKt.AndesBadgeIcon_WsI4kD4_2(null, 0, null, 0, null, null, null, composer, 0, 127);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
