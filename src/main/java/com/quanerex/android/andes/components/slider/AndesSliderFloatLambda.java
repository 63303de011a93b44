/*
 * Keeps the arguments of one single-value AndesSlider_y_e6Cno call so a restarted composition
 * scope can call it again. invoke rebuilds the call from the fields in constructor order and the
 * Composer it is given, then returns Unit.
 */
package com.quanerex.android.andes.components.slider;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

public final class AndesSliderFloatLambda implements Function2 {
    public final Function0 $onValueChangeFinished;
    /**
     * The slider value as it was when the call was captured. A restart redraws with this value,
     * not one read afresh.
     */
    public final float $value;
    public final ClosedFloatingPointRange $valueRange;
    public final Function1 $onValueChange;
    public final Modifier $modifier;
    public final Function2 $thumbContent;
    public final Function2 $trackContent;
    public final AndesSliderStyle $colors;
    public final int $steps;
    public final Function2 $startContent;
    public final Function2 $endContent;
    public final String $label;
    public final String $text;
    public final boolean $enabled;
    public final MutableInteractionSource $interactionSource;
    public final int $$changed;
    /**
     * Change slots for the arguments beyond the first mask. Unlike $$changed, this one never gets
     * the force bit.
     */
    public final int $$changed1;
    public final int $$default;

    /**
     * Positional order here is what invoke reproduces. For example, thumbContent is the fourth
     * argument and onValueChangeFinished the sixth, so a reordering here must be mirrored in
     * invoke.
     */
    public AndesSliderFloatLambda(float f2, Function1 function1, Modifier modifier, Function2 function2, Function2 function23, Function0 function0, ClosedFloatingPointRange closedFloatingPointRange, AndesSliderStyle andesSliderStyle, int i2, Function2 function22, Function2 function24, String str, String str2, boolean z, MutableInteractionSource mutableInteractionSource, int i3, int i4, int i5) {
        this.$value = f2;
        this.$onValueChange = function1;
        this.$modifier = modifier;
        this.$thumbContent = function2;
        this.$trackContent = function23;
        this.$onValueChangeFinished = function0;
        this.$valueRange = closedFloatingPointRange;
        this.$colors = andesSliderStyle;
        this.$steps = i2;
        this.$startContent = function22;
        this.$endContent = function24;
        this.$label = str;
        this.$text = str2;
        this.$enabled = z;
        this.$interactionSource = mutableInteractionSource;
        this.$$changed = i3;
        this.$$changed1 = i4;
        this.$$default = i5;
    }

    /**
     * The incoming Integer is only unboxed. The restart uses the masks stored at construction.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The first mask is ORed with 1 so that the callee's skip test fails and the slider always
        // recomposes on this path.
        AndesSliderKt.AndesSlider_y_e6Cno(this.$value, this.$onValueChange, this.$modifier, this.$thumbContent, this.$trackContent, this.$onValueChangeFinished, this.$valueRange, this.$colors, this.$steps, this.$startContent, this.$endContent, this.$label, this.$text, this.$enabled, this.$interactionSource, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
        return Unit.INSTANCE;
    }
}
