/*
 * Stores every argument of one AndesPopoverBaseKt.AndesArrowDialogBox_kh0cU6A call and replays
 * that call when invoked with a Composer. The constructor copies the offsets, paddings, colours,
 * arrow, callbacks and content into final fields. invoke forwards them in the same order,
 * normalises the two changed-flag words, sets the force bit on the first, and passes the default
 * mask through so omitted parameters fall back the same way each time.
 */
package com.quanerex.android.andes.components.popover;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AndesArrowDialogBoxLambda implements Function2 {
    public final Popover $arrow;
    /**
     * Colours are held as packed long values instead of objects. Passing them in the wrong long
     * slot, such as border for background, still compiles.
     */
    public final long $backgroundColor;
    public final long $borderColor;
    public final float $borderWidth;
    public final float $bottomPadding;
    public final Function2 $content;
    /**
     * Two flag words are needed because the call has more parameters than one word can describe.
     * The first carries the force bit.
     */
    public final int $changed;
    public final int $changed1;
    public final float $elevation;
    public final float $endPadding;
    /**
     * Records which optional parameters the first caller left out. It is never altered, so every
     * replay sees the same defaults.
     */
    public final int $$default;
    public final Modifier $modifier;
    public final float $offsetX;
    public final float $offsetY;
    public final Function0 $onDismiss;
    public final float $radius;
    public final float $startPadding;
    public final float $topPadding;

    public AndesArrowDialogBoxLambda(float offsetX, float offsetY, float startPadding, float endPadding, float elevation, Modifier modifier, Popover arrow, float borderWidth, long backgroundColor, long borderColor, float topPadding, float bottomPadding, float radius, Function0 onDismiss, Function2 content, int changed, int changed1, int $default) {
        this.$offsetX = offsetX;
        this.$offsetY = offsetY;
        this.$startPadding = startPadding;
        this.$endPadding = endPadding;
        this.$elevation = elevation;
        this.$modifier = modifier;
        this.$arrow = arrow;
        this.$borderWidth = borderWidth;
        this.$backgroundColor = backgroundColor;
        this.$borderColor = borderColor;
        this.$topPadding = topPadding;
        this.$bottomPadding = bottomPadding;
        this.$radius = radius;
        this.$onDismiss = onDismiss;
        this.$content = content;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Setting bit 0 forces the dialog box to recompose instead of skipping as unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // Only normalised. The force bit belongs to the first word alone.
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        AndesPopoverBaseKt.AndesArrowDialogBox_kh0cU6A(this.$offsetX, this.$offsetY, this.$startPadding, this.$endPadding, this.$elevation, this.$modifier, this.$arrow, this.$borderWidth, this.$backgroundColor, this.$borderColor, this.$topPadding, this.$bottomPadding, this.$radius, this.$onDismiss, this.$content, composer, changedFlags, changedFlags1, this.$$default);
        return Unit.INSTANCE;
    }
}
