/*
 * Composable content for NotPermissionRestylingActivity that draws NotPermissionScreen with the
 * stored modal configuration. Before drawing, it builds two NotPermissionRestylingAction callbacks
 * from the activity, mode 0 passed as the primary and mode 1 as the secondary. Both are kept in
 * the composer's remembered slots so recompositions reuse them. The generic invoke unboxes the
 * composer and flags and forwards them to the typed invoke, which skips the whole body when
 * Compose allows it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.permissions.presentation;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration;
import com.mercadopago.android.moneyout.features.unifiedhub.permissions.ui.screens.NotPermissionScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NotPermissionRestylingContent implements Function2 {
    public final ModalConfiguration configuration;
    public final NotPermissionRestylingActivity activity;

    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(
            Composer $composer, int $changed) {
        // Runs the body unless the low two bits of $changed equal 2 and the composer can skip; a
        // skip keeps the last output through skipToGroupEnd.
        if ((($changed & 3) != 2) || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -645719939, 
                        $changed, -1, "com.mercadopago.android.moneyout.features.unifiedhub.permissions.presentation.NotPermissionRestylingActivity.convertJsonToObject.<anonymous> (NotPermissionRestylingActivity.kt:37)");
            }
            // Each remembered callback sits in its own replaceable group with a distinct key, so
            // the two slots are read back in a fixed order.
            $composer.startReplaceableGroup(-1546090876);
            NotPermissionRestylingActivity notPermissionRestylingActivity = this.activity;
            boolean changed = $composer.changed(notPermissionRestylingActivity);
            Object onPrimary = $composer.rememberedValue();
            // A new action is stored when the activity compares as changed or the slot still holds
            // the Empty sentinel, as on first composition; otherwise the earlier instance is
            // reused, so the screen receives the same callback object.
            if (changed || onPrimary == Composer.Companion.getEmpty()) {
                onPrimary = new NotPermissionRestylingAction(notPermissionRestylingActivity, 0);
                $composer.updateRememberedValue(onPrimary);
            }
            Function0 function0 = (Function0) onPrimary;
            $composer.endReplaceableGroup();
            $composer.startReplaceableGroup(-1546086092);
            boolean changed2 = $composer.changed(notPermissionRestylingActivity);
            Object onSecondary = $composer.rememberedValue();
            if (changed2 || onSecondary == Composer.Companion.getEmpty()) {
                onSecondary = new NotPermissionRestylingAction(notPermissionRestylingActivity, 1);
                $composer.updateRememberedValue(onSecondary);
            }
            Function0 function02 = (Function0) onSecondary;
            $composer.endReplaceableGroup();
            // The flags passed are just ModalConfiguration.$stable, since OR with 0 changes
            // nothing.
            NotPermissionScreenKt.NotPermissionScreen(this.configuration, function0, function02, $composer, ModalConfiguration.$stable | 
                    0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    public NotPermissionRestylingContent(ModalConfiguration configuration, NotPermissionRestylingActivity notPermissionRestylingActivity) {
        this.configuration = configuration;
        this.activity = notPermissionRestylingActivity;
    }
}
