/*
 * Outer composable for the contacts permission screen. It wraps PermissionScreenContent in
 * GlobalTheme with both boolean options false. It follows the same skip-or-run check on its
 * changed flags as the inner content.
 */
package com.quanerex.android.accountrelationships.contactsV2.permission.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.quanerex.android.andes_integrations.andesx.theme.GlobalThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PermissionThemeContent implements Function2 {
    public final ARContactsPermissionV2Activity activity;

    public PermissionThemeContent(ARContactsPermissionV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // reports skipping; any other flag value recomposes.
        if (((changed & 3) != 2) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(234872461, changed, -1, "com.quanerex.android.accountrelationships.contactsV2.permission.ui.ARContactsPermissionV2Activity.setupRestyledUI.<anonymous> (ARContactsPermissionV2Activity.kt:101)");
            }
            // composableLambda is keyed 1786447412, matching the trace key in
            // PermissionScreenContent. It wraps a new PermissionScreenContent built for the same
            // activity on every run of this body.
            GlobalThemeKt.GlobalTheme(false, false, (Function2) ComposableLambdaKt.composableLambda(composer, 1786447412, true, new PermissionScreenContent(this.activity)), composer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
