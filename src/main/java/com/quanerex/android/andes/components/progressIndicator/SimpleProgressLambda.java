/*
 * Replays a segmented linear progress drawing helper with captured arguments, as a function of a
 * Composer and an Integer. invoke passes the two float values, two colors, thickness, count and
 * action, followed by the Composer and the stored changed value. It returns the helper's result
 * without changing it.
 */
package com.quanerex.android.andes.components.progressIndicator;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SimpleProgressLambda implements Function2 {
    public final float firstValue;
    public final float secondValue;
    public final long firstColor;
    public final long secondColor;
    public final float thickness;
    /**
     * An int passed to the helper between thickness and the action.
     */
    public final int count;
    public final Function0 action;
    public final int changed;

    public SimpleProgressLambda(final float firstValue, final float secondValue, final long firstColor, final long secondColor, final float thickness, final int count, final Function0 action, final int changed) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thickness = thickness;
        this.count = count;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer)o2).intValue();
        // changed goes through without bit 0 set, unlike the wrappers that call
        // updateChangedFlags.
        return ProgressIndicatorLinearBaseKt.updateDrawCanvasProgressSegments(this.firstValue, this.secondValue, this.firstColor, this.secondColor, this.thickness, this.count, this.action, (Composer)o, this.changed);
    }
}
