/*
 * Holds the arguments of one AndesPopoverBaseKt.AndesPopoverBase_s6t4sgY call so that it can run
 * again with only a Composer. The visible and expanded flags, arrow, colour, corner radius, four
 * content slots, placement and both dismissal callbacks are stored unchanged. On invoke the first
 * flag word gets its force bit, both words are normalised, and the default mask is forwarded so
 * omitted parameters resolve identically each time.
 */
package com.quanerex.android.andes.components.popover;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AndesPopoverBaseLambda implements Function2 {
    public final Function2 $actions;
    public final Popover $arrow;
    public final long $backgroundColor;
    public final Function2 $body;
    public final int $changed;
    public final int $changed1;
    public final float $cornerRadius;
    public final Modifier $modifier;
    public final Function2 $footer;
    public final Function2 $header;
    public final Function0 $onDismiss;
    public final Function0 $onOutsideClick;
    public final AndesPopoverStyle $placement;
    /**
     * Bitmask of the optional parameters the caller did not supply. It is replayed as is on every
     * invoke.
     */
    public final int $$default;
    /**
     * expanded and visible are independent booleans that sit next to each other in the parameter
     * list, so reversing them still compiles.
     */
    public final boolean $expanded;
    public final boolean $visible;

    public AndesPopoverBaseLambda(boolean visible, Modifier modifier, boolean expanded, Popover arrow, long backgroundColor, float cornerRadius, Function2 header, Function2 body, Function2 footer, Function2 actions, AndesPopoverStyle placement, Function0 onDismiss, Function0 onOutsideClick, int changed, int changed1, int $default) {
        this.$visible = visible;
        this.$modifier = modifier;
        this.$expanded = expanded;
        this.$arrow = arrow;
        this.$backgroundColor = backgroundColor;
        this.$cornerRadius = cornerRadius;
        this.$header = header;
        this.$body = body;
        this.$footer = footer;
        this.$actions = actions;
        this.$placement = placement;
        this.$onDismiss = onDismiss;
        this.$onOutsideClick = onOutsideClick;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 forces the replayed popover to run even if its inputs look unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // The second word only needs normalising, since the force bit sits in the first.
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        AndesPopoverBaseKt.AndesPopoverBase_s6t4sgY(this.$visible, this.$modifier, this.$expanded, this.$arrow, this.$backgroundColor, this.$cornerRadius, this.$header, this.$body, this.$footer, this.$actions, this.$placement, this.$onDismiss, this.$onOutsideClick, composer, changedFlags, changedFlags1, this.$$default);
        return Unit.INSTANCE;
    }
}
