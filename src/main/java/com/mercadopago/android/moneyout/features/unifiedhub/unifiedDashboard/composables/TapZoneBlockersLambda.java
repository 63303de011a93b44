/*
 * Replays a TapZoneBlockers call with the captured left and right blocking flags and changed mask,
 * then returns Unit. Both switch branches are identical, so caseSelector does not affect what is
 * drawn.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TapZoneBlockersLambda implements Function2 {
    public final int caseSelector;
    public final boolean blockLeft;
    public final boolean blockRight;
    public final int changedBits;

    public TapZoneBlockersLambda(boolean blockLeft, boolean blockRight, int changedBits, int caseSelector) {
        this.caseSelector = caseSelector;
        this.blockLeft = blockLeft;
        this.blockRight = blockRight;
        this.changedBits = changedBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        // The cast to Composer and the unboxing of flags happen before the switch, so a wrong type
        // or a null flags value fails for every selector.
        int selector = this.caseSelector;
        Composer composer2 = (Composer) composer;
        ((Integer) flags).intValue();
        switch (selector) {
            case 0:
                // Bit 0 of the stored changed mask is set before updateChangedFlags recomputes it.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                TapZoneBlockersKt.TapZoneBlockers(this.blockLeft, this.blockRight, composer2, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                TapZoneBlockersKt.TapZoneBlockers(this.blockLeft, this.blockRight, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
