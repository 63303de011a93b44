/*
 * Captures a LabelLink call's modifier, data and Compose masks and, when invoked with a Composer,
 * calls LabelLinkKt.LabelLink with them and returns Unit. Both switch branches do the same thing,
 * so caseIndex does not change the result.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelLinkLambda implements Function2 {
    public final int caseIndex;
    public final Modifier modifier;
    public final LabelLinkData data;
    public final int changedBits;
    public final int defaultBits;

    /**
     * caseIndex is the last constructor argument even though it is the first field. Callers must
     * pass it after the two masks.
     */
    public LabelLinkLambda(Modifier modifier, LabelLinkData labelLinkData, int changedBits, int defaultBits, int caseIndex) {
        this.caseIndex = caseIndex;
        this.modifier = modifier;
        data = labelLinkData;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        switch (this.caseIndex) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) flags).intValue();
                // Bit 0 is set in the stored changed mask before updateChangedFlags. The flags
                // argument is unboxed only, which throws if it is null.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                LabelLinkKt.LabelLink(this.modifier, this.data, composer2, updateChangedFlags, this.defaultBits);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                ((Integer) flags).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // Identical to case 0: any caseIndex other than 0, for example 1, gives the same
                // LabelLink call.
                LabelLinkKt.LabelLink(this.modifier, this.data, composer3, updateChangedFlags2, this.defaultBits);
                return Unit.INSTANCE;
        }
    }
}
