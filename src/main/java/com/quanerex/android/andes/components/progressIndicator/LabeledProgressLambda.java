/*
 * Captures two content slots, a progress value, two text styles, two colors and a flags value, so
 * that a labelled linear-progress helper can be re-run later as a function of a Composer and an
 * Integer. invoke forwards every field in constructor order and adds only the Composer from its
 * first argument.
 */
package com.quanerex.android.andes.components.progressIndicator;

import androidx.compose.runtime.Composer;

import com.quanerex.android.andes.components.text.AndesTextStyle;

import kotlin.jvm.functions.Function2;

public final class LabeledProgressLambda implements Function2 {
    public final Function2 firstContent;
    public final Function2 secondContent;
    public final float progress;
    public final AndesTextStyle firstStyle;
    public final AndesTextStyle secondStyle;
    /**
     * Colors are kept as long values and passed to the helper untouched.
     */
    public final long firstColor;
    public final long secondColor;
    public final int changed;

    public LabeledProgressLambda(final Function2 firstContent, final Function2 secondContent, final float progress, final AndesTextStyle firstStyle, final AndesTextStyle secondStyle, final long firstColor, final long secondColor, final int changed) {
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.progress = progress;
        this.firstStyle = firstStyle;
        this.secondStyle = secondStyle;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer) o2).intValue();
        // changed goes through as stored, without bit 0 set, and the helper's own return value
        // becomes invoke's result.
        return ProgressIndicatorLinearBaseKt.updateLabelCounterProgress(this.firstContent, this.secondContent, this.progress, this.firstStyle, this.secondStyle, this.firstColor, this.secondColor, (Composer)o, this.changed);
    }
}
