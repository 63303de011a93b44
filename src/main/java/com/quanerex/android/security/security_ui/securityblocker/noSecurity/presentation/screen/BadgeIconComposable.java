/*
 * Draws a badge icon with all its options left unset, packaged as a stateless composable singleton
 * that SecurityBlockerNoSecurityComposableSingletons wraps as lambda1.
 */
package com.quanerex.android.security.security_ui.securityblocker.noSecurity.presentation.screen;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.andes.components.badge.AndesBadgeIconKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeIconComposable implements Function2 {
    public static final BadgeIconComposable INSTANCE = new BadgeIconComposable();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Casts the generic arguments to the composer and the change-flag integer for the typed
        // overload.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the low two change bits equal 2 and the composer allows skipping, the group is
        // closed unchanged instead of being drawn again.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-258579872, i, -1, "com.quanerex.android.security.security_ui.securityblocker.noSecurity.presentation.screen.ComposableSingletons$SecurityBlockerNoSecurityScreenKt.lambda-1.<anonymous> (SecurityBlockerNoSecurityScreen.kt:149)");
        }
        // Only the composer carries a real value; each leading argument is null or 0.
        AndesBadgeIconKt.AndesBadgeIcon_WsI4kD4_2(null, 0, null, 0, null, null, null, composer, 0, 127);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
