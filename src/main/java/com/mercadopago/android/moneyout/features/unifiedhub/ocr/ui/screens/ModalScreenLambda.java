/*
 * Restart callback that redraws one of two modal screens with the configuration and primary and
 * secondary callbacks captured at construction. Compose calls invoke with a composer and an
 * integer. Each redraw instead passes the stored changedFlags down through updateChangedFlags with
 * the lowest bit set, and returns Unit.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.ocr.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mercadopago.android.digital_accounts_components.dialog.model.ModalConfiguration;
import com.mercadopago.android.moneyout.features.unifiedhub.permissions.ui.screens.NotPermissionScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition lambda: variant 0 redraws NotRecognizedImageScreen, any other variant NotPermissionScreen
public final class ModalScreenLambda implements Function2 {
    public final int variant;
    public final ModalConfiguration configuration;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    /**
     * Flags from the composition that created this callback, reused on every redraw.
     */
    public final int changedFlags;

    public ModalScreenLambda(ModalConfiguration configuration, Function0 onPrimary, Function0 onSecondary, int changedFlags, int variant) {
        this.variant = variant;
        this.configuration = configuration;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (this.variant) {
            case 0:
                // changedFlags | 1 turns bit 0 on, so for example stored flags 6 become 7 before
                // going through updateChangedFlags; the default branch does the same for
                // NotPermissionScreen.
                NotRecognizedImageScreenKt.NotRecognizedImageScreen(this.configuration, this.onPrimary, this.onSecondary, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                NotPermissionScreenKt.NotPermissionScreen(this.configuration, this.onPrimary, this.onSecondary, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
