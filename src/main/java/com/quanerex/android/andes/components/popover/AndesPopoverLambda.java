/*
 * Captures every argument of one PopoverKt.AndesPopover_iK_NiIk call, including the anchor
 * content, so the whole popover can be replayed with a new Composer. The constructor copies the
 * values into final fields without changing them. invoke forwards them in constructor order, sets
 * the force bit on the first changed-flag word, normalises both words and passes the default mask
 * unchanged.
 */
package com.quanerex.android.andes.components.popover;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AndesPopoverLambda implements Function2 {
    public final Function2 $actions;
    /**
     * The anchor is a separate content slot from header, body, footer and actions, even though all
     * five are Function2.
     */
    public final Function2 $anchor;
    public final Popover $arrow;
    public final Function2 $body;
    public final int $changed;
    public final int $changed1;
    /**
     * The colour is a packed long, and elevation is a float in Dp units. Both are forwarded as is.
     */
    public final long $color;
    public final Modifier $modifier;
    public final Function2 $footer;
    public final Function2 $header;
    public final Function0 $onClick;
    public final Function0 $onDismiss;
    public final int $$default;
    public final boolean $enabled;
    public final float $elevation;
    public final AndesPopoverStyle $placement;
    public final boolean $visible;

    public AndesPopoverLambda(boolean visible, Popover arrow, Function2 anchor, Modifier modifier, boolean enabled, long color, float elevation, AndesPopoverStyle placement, Function2 header, Function2 body, Function2 footer, Function0 onDismiss, Function0 onClick, Function2 actions, int changed, int changed1, int $default) {
        this.$visible = visible;
        this.$arrow = arrow;
        this.$anchor = anchor;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$color = color;
        this.$elevation = elevation;
        this.$placement = placement;
        this.$header = header;
        this.$body = body;
        this.$footer = footer;
        this.$onDismiss = onDismiss;
        this.$onClick = onClick;
        this.$actions = actions;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // ORing 1 makes the replayed call run instead of being skipped as unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // Only normalised, because the force bit applies to the first word alone.
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        PopoverKt.AndesPopover_iK_NiIk(this.$visible, this.$arrow, this.$anchor, this.$modifier, this.$enabled, this.$color, this.$elevation, this.$placement, this.$header, this.$body, this.$footer, this.$onDismiss, this.$onClick, this.$actions, composer, changedFlags, changedFlags1, this.$$default);
        return Unit.INSTANCE;
    }
}
