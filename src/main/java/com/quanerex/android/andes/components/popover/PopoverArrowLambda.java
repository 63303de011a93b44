/*
 * Replays one AndesPopoverBaseKt.Arrow_qfw8r4Y call with the captured arrow, fill colour, stroke
 * width and stroke colour, setting the force bit on its single changed-flag word. One word is
 * enough for so few parameters, and no default mask is carried.
 */
package com.quanerex.android.andes.components.popover;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PopoverArrowLambda implements Function2 {
    public final Popover $arrow;
    public final int $changed;
    public final long $fillColor;
    public final long $strokeColor;
    public final float $strokeWidth;

    public PopoverArrowLambda(Popover arrow, long fillColor, float strokeWidth, long strokeColor, int changed) {
        this.$arrow = arrow;
        this.$fillColor = fillColor;
        this.$strokeWidth = strokeWidth;
        this.$strokeColor = strokeColor;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // ORing 1 forces the arrow to redraw instead of skipping. updateChangedFlags normalises
        // the remaining bits before the call.
        AndesPopoverBaseKt.Arrow_qfw8r4Y(this.$arrow, this.$fillColor, this.$strokeWidth, this.$strokeColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
