/*
 * Captures the arguments of one indeterminateCircularProgressCanvas call and replays that call
 * when invoked with a Composer. The stored arguments are modifier, start angle, sweep angle,
 * stroke, packed color, start and end offsets, and two flag words. invoke forwards them unchanged
 * and returns the result of the canvas call.
 */
package com.quanerex.android.andesui.compose.components.progress;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorContent implements Function2 {
    /**
     * Passed on exactly as stored. Unlike the text and stepper content classes, no bit is set and
     * updateChangedFlags is not applied.
     */
    public final int $$changed;
    public final int $$default;
    /**
     * Color kept as a packed long, in the form Compose uses for Color values.
     */
    public final long $color;
    public final float $endOffset;
    public final Modifier $modifier;
    public final float $startAngle;
    public final float $startOffset;
    public final float $sweepAngle;
    public final Stroke $stroke;

    /**
     * Parameter order matches the forwarding order in invoke, which inserts the Composer before
     * the flag words.
     */
    public ProgressIndicatorContent(Modifier modifier, float startAngle, float sweepAngle, Stroke stroke, long color, float startOffset, float endOffset, int changed, int defaults) {
        this.$modifier = modifier;
        this.$startAngle = startAngle;
        this.$sweepAngle = sweepAngle;
        this.$stroke = stroke;
        this.$color = color;
        this.$startOffset = startOffset;
        this.$endOffset = endOffset;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // The changed argument is cast to Number and not otherwise used. A null or non-number
        // there throws before drawing.
        return AndesCircularProgressIndicatorKt.indeterminateCircularProgressCanvas(this.$modifier, this.$startAngle, this.$sweepAngle, this.$stroke, this.$color, this.$startOffset, this.$endOffset, (Composer) composer, this.$$changed, this.$$default);
    }
}
