/*
 * Draws the fingerprint factor icon from the shared fintech icon set as a stateless composable
 * singleton, which SecurityBlockerNoSecurityComposableSingletons wraps as lambda2.
 */
package com.quanerex.android.security.security_ui.securityblocker.noSecurity.presentation.screen;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.quanerex.android.andes.components.icon.AndesIconKt;
import com.quanerex.android.fuji.fintechicons.FactorFingerprintIcons;
import com.quanerex.android.fuji.fintechicons.FintechIconsSingleton;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconComposable implements Function2 {
    public static final IconComposable INSTANCE = new IconComposable();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips redrawing when the low two change bits equal 2 and the composer permits skipping,
        // closing the group so the slot table stays balanced.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The trace key matches the one given to lambda2, so traces map to that wrapped
            // instance.
            ComposerKt.traceEventStart(-207536257, i, -1, "com.quanerex.android.security.security_ui.securityblocker.noSecurity.presentation.screen.ComposableSingletons$SecurityBlockerNoSecurityScreenKt.lambda-2.<anonymous> (SecurityBlockerNoSecurityScreen.kt:151)");
        }
        // The icon comes from FactorFingerprintIcons on the singleton icon set, and every other
        // leading argument is null, zero or 0L.
        AndesIconKt.AndesIcon_0LjkjRg(FactorFingerprintIcons.getFactorFingerprint(FintechIconsSingleton.INSTANCE), null, null, null, null, 0.0f, 0L, 0L, null, composer, 48, 508);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
