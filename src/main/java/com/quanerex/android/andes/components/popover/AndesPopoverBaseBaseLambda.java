package com.quanerex.android.andes.components.popover;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the arguments of a single AndesPopoverBaseKt.AndesPopoverBaseBase_QpxXU_A call so that it
 * can be re-run with just a Composer. The constructor stores the placement, offsets, paddings,
 * arrow, radius, both click callbacks and the four content slots. invoke replays them in the same
 * order, forcing recomposition through bit 0 of the first flag word and normalising both words,
 * while the default mask passes through untouched.
 */
public final class AndesPopoverBaseBaseLambda implements Function2 {
    /**
     * The header, body, footer and actions slots all share the Function2 type, so their order in
     * the constructor is the only thing that keeps them apart.
     */
    public final Function2 $actions;
    public final Popover $arrow;
    public final Function2 $body;
    public final int $changed;
    public final int $changed1;
    public final float $endPadding;
    public final int $$default;
    public final Modifier $modifier;
    public final Function2 $footer;
    public final Function2 $header;
    public final float $offsetX;
    public final float $offsetY;
    /**
     * onClick and onDismiss are separate Function0 callbacks. Swapping them at construction still
     * compiles.
     */
    public final Function0 $onClick;
    public final Function0 $onDismiss;
    public final float $radius;
    public final AndesPopoverStyle $placement;
    public final float $startPadding;

    public AndesPopoverBaseBaseLambda(Modifier modifier, AndesPopoverStyle placement, float offsetX, float offsetY, float startPadding, float endPadding, Popover arrow, float radius, Function0 onDismiss, Function0 onClick, Function2 header, Function2 body, Function2 footer, Function2 actions, int changed, int changed1, int $default) {
        this.$modifier = modifier;
        this.$placement = placement;
        this.$offsetX = offsetX;
        this.$offsetY = offsetY;
        this.$startPadding = startPadding;
        this.$endPadding = endPadding;
        this.$arrow = arrow;
        this.$radius = radius;
        this.$onDismiss = onDismiss;
        this.$onClick = onClick;
        this.$header = header;
        this.$body = body;
        this.$footer = footer;
        this.$actions = actions;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // ORing 1 sets the force flag so the replayed call does not skip. updateChangedFlags then
        // normalises the other bits for reuse.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // No force bit here, only normalisation of the second word.
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        // The arguments follow the constructor's order, not the field declaration order.
        AndesPopoverBaseKt.AndesPopoverBaseBase_QpxXU_A(this.$modifier, this.$placement, this.$offsetX, this.$offsetY, this.$startPadding, this.$endPadding, this.$arrow, this.$radius, this.$onDismiss, this.$onClick, this.$header, this.$body, this.$footer, this.$actions, composer, changedFlags, changedFlags1, this.$$default);
        return Unit.INSTANCE;
    }
}
