/*
 * Holds the sixteen arguments of a linear progress-bar helper so it can be called again later with
 * just a Composer. invoke passes, in constructor order, the three float values, two colors,
 * thickness, two actions, count, content slot, third action and two more colors. It then passes
 * the Composer, followed by changed, changed1 and defaults. Nothing is transformed on the way: the
 * flag values go through as stored, and the helper's result becomes invoke's result.
 */
package com.quanerex.android.andes.components.progressIndicator;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ProgressBarLambda implements Function2 {
    public final float firstValue;
    public final float secondValue;
    public final float thirdValue;
    public final long firstColor;
    public final long secondColor;
    public final float thickness;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int count;
    public final Function3 content;
    public final Function0 thirdAction;
    public final long thirdColor;
    public final long fourthColor;
    public final int changed;
    /**
     * changed and changed1 are handed to the helper as two separate flag arguments, in that order,
     * right after the Composer.
     */
    public final int changed1;
    public final int defaults;

    /**
     * Field order matches the helper's parameter order, so a new argument must be added in the
     * same position in the constructor, the fields and the call.
     */
    public ProgressBarLambda(final float firstValue, final float secondValue, final float thirdValue, final long firstColor, final long secondColor, final float thickness, final Function0 firstAction, final Function0 secondAction, final int count, final Function3 content, final Function0 thirdAction, final long thirdColor, final long fourthColor, final int changed, final int changed1, final int defaults) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thickness = thickness;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.count = count;
        this.content = content;
        this.thirdAction = thirdAction;
        this.thirdColor = thirdColor;
        this.fourthColor = fourthColor;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer)o2).intValue();
        return ProgressIndicatorLinearBaseKt.updateProgressIndicatorLinear(this.firstValue, this.secondValue, this.thirdValue, this.firstColor, this.secondColor, this.thickness, this.firstAction, this.secondAction, this.count, this.content, this.thirdAction, this.thirdColor, this.fourthColor, (Composer)o, this.changed, this.changed1, this.defaults);
    }
}
