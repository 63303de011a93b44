/*
 * Restart lambda for two scanner top bar composables that take the same arguments. Variant 0
 * re-calls ScannerTopBarComponent and any other value re-calls ScannerTopBar. Both branches pass
 * the stored top bar state, flashlight state, toggle and back callbacks, content and second mask
 * unchanged. Only the first mask changes: its lowest bit is set and it goes through
 * updateChangedFlags.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.topbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation.status.ScannerFlashlightState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScannerTopBarComposable implements Function2 {
    public final int variant;
    public final ScannerTopBarState topBarState;
    public final ScannerFlashlightState flashlightState;
    public final Function1 onFlashlightToggle;
    public final Function1 onBack;
    public final Function2 content;
    public final int changed;
    public final int changed1;

    /**
     * variant is the last argument and changed2 fills changed1, so a call with the arguments in
     * another order would restart the wrong composable or pass the wrong masks.
     */
    public ScannerTopBarComposable(final ScannerTopBarState topBarState, final ScannerFlashlightState flashlightState, final Function1 onFlashlightToggle, final Function1 onBack, final Function2 content, final int changed, final int changed2, final int variant) {
        this.variant = variant;
        this.topBarState = topBarState;
        this.flashlightState = flashlightState;
        this.onFlashlightToggle = onFlashlightToggle;
        this.onBack = onBack;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (variant) {
            case 0:
                final Composer composer = (Composer)o;
                ((Integer)o2).intValue();
                final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                ScannerTopBarComponentKt.ScannerTopBarComponent(this.topBarState, this.flashlightState, this.onFlashlightToggle, this.onBack, this.content, composer, updateChangedFlags, this.changed1);
                return Unit.INSTANCE;
            default:
                final Composer composer2 = (Composer)o;
                ((Integer)o2).intValue();
                final int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
                ScannerTopBarKt.ScannerTopBar(this.topBarState, this.flashlightState, this.onFlashlightToggle, this.onBack, this.content, composer2, updateChangedFlags2, this.changed1);
                return Unit.INSTANCE;
        }
    }
}
