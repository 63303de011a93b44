/*
 * Repeats one Divider_JKjFIXU call each time invoke gets a Composer, drawn in the captured
 * BoxScope with the captured thickness and packed long color.
 */
package com.quanerex.android.andes.components.listrow;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListRowDividerLambda implements Function2 {
    public final BoxScope $this_Divider;
    public final float $thickness;
    public final long $color;
    public final int $$changed;

    public ListRowDividerLambda(
            BoxScope $this_Divider,
            float $thickness,
            long $color,
            int $$changed
    ) {
        this.$this_Divider = $this_Divider;
        this.$thickness = $thickness;
        this.$color = $color;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer it = (Composer) p1;
        ((Integer) p2).intValue();
        // No $$default is kept here, so only the changed word follows the composer, with its
        // lowest bit set and passed through updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        AndesListRowBaseKt.Divider_JKjFIXU($this_Divider, $thickness, $color, it, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
