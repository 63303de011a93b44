/*
 * Holds two float values, two colors, a thickness, two actions, a content slot, two more colors
 * and two flag values, and replays a linear canvas drawing helper with them as a function of a
 * Composer and an Integer. invoke forwards all the fields in constructor order, placing the
 * Composer before the two flag values. It leaves changed and defaults as stored and returns the
 * helper's result.
 */
package com.quanerex.android.andes.components.progressIndicator;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ProgressRangeLambda implements Function2 {
    public final float firstValue;
    public final float secondValue;
    public final long firstColor;
    public final long secondColor;
    public final float thickness;
    public final Function0 firstAction;
    public final Function0 secondAction;
    /**
     * The three-argument slot is forwarded between the second action and the third color.
     */
    public final Function3 content;
    public final long thirdColor;
    public final long fourthColor;
    public final int changed;
    public final int defaults;

    public ProgressRangeLambda(float f, float f2, long j, long j2, float f3, Function0 function0, Function0 function02, Function3 function3, long j3, long j4, int i, int i2) {
        this.firstValue = f;
        this.secondValue = f2;
        this.firstColor = j;
        this.secondColor = j2;
        this.thickness = f3;
        this.firstAction = function0;
        this.secondAction = function02;
        this.content = function3;
        this.thirdColor = j3;
        this.fourthColor = j4;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        return ProgressIndicatorLinearBaseKt.updateDrawCanvasProgressLinear(this.firstValue, this.secondValue, this.firstColor, this.secondColor, this.thickness, this.firstAction, this.secondAction, this.content, this.thirdColor, this.fourthColor, (Composer) obj, this.changed, this.defaults);
    }
}
