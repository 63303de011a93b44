/*
 * Holds the arguments of one BadgePill_qBIQl6Q call and, when invoked with a Composer, calls it
 * again with the stored modifier, text, color, width and height, then returns Unit. The incoming
 * flags value is ignored in favour of the stored masks.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgePillLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    /**
     * color is kept as a long, the packed form of a Compose Color. width and height are plain
     * floats.
     */
    public final long color;
    public final float width;
    public final float height;
    public final int changedBits;
    public final int defaultBits;

    public BadgePillLambda(Modifier modifier, String text, long color, float width, float height, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.width = width;
        this.height = height;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer) composer;
        ((Integer) flags).intValue();
        // Bit 0 is forced on in the stored changed mask before updateChangedFlags. defaultBits
        // goes through as captured.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        BadgePillKt.BadgePill_qBIQl6Q(this.modifier, this.text, this.color, this.width, this.height, composer2, updateChangedFlags, this.defaultBits);
        return Unit.INSTANCE;
    }
}
