/*
 * Captures the arguments of one AndesSliderRange_yZn_EgU call, which takes a RangeSliderState, so
 * composition can re-invoke that slider when its scope restarts. All fields are fixed at
 * construction. invoke passes them back in constructor order, together with the Composer it
 * receives.
 */
package com.quanerex.android.andes.components.slider;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.slider.range.RangeSliderState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AndesRangeSliderLambda implements Function2 {
    /**
     * The same state object is handed back on each restart, so drag positions and values held in
     * it carry over.
     */
    public final RangeSliderState $sliderState;
    public final Modifier $modifier;
    public final Function2 $onValueChange;
    public final Function2 $onValueChangeFinished;
    public final Function2 $content;
    public final AndesSliderStyle $colors;
    public final int $steps;
    public final Function2 $startContent;
    public final Function2 $endContent;
    public final boolean $enabled;
    public final String $label;
    public final String $text;
    public final MutableInteractionSource $startInteractionSource;
    public final MutableInteractionSource $endInteractionSource;
    /**
     * First change mask. It gets the force bit set in invoke.
     */
    public final int $$changed;
    public final int $$changed1;
    /**
     * Bitmask of arguments the callee fills with defaults. It is forwarded unchanged.
     */
    public final int $$default;

    public AndesRangeSliderLambda(RangeSliderState rangeSliderState, Modifier modifier, Function2 function2, Function2 function22, Function2 function23, AndesSliderStyle andesSliderStyle, int i2, Function2 function24, Function2 function25, boolean z, String str, String str2, MutableInteractionSource mutableInteractionSource, MutableInteractionSource mutableInteractionSource2, int i3, int i4, int i5) {
        this.$sliderState = rangeSliderState;
        this.$modifier = modifier;
        this.$onValueChange = function2;
        this.$onValueChangeFinished = function22;
        this.$content = function23;
        this.$colors = andesSliderStyle;
        this.$steps = i2;
        this.$startContent = function24;
        this.$endContent = function25;
        this.$enabled = z;
        this.$label = str;
        this.$text = str2;
        this.$startInteractionSource = mutableInteractionSource;
        this.$endInteractionSource = mutableInteractionSource2;
        this.$$changed = i3;
        this.$$changed1 = i4;
        this.$$default = i5;
    }

    /**
     * The Integer argument is unboxed and ignored. The stored masks decide what the callee
     * re-evaluates.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 of the first mask means the callee cannot skip this call. The second mask
        // and the defaults mask pass through as captured.
        AndesSliderRangeKt.AndesSliderRange_yZn_EgU(this.$sliderState, this.$modifier, this.$onValueChange, this.$onValueChangeFinished, this.$content, this.$colors, this.$steps, this.$startContent, this.$endContent, this.$enabled, this.$label, this.$text, this.$startInteractionSource, this.$endInteractionSource, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
        return Unit.INSTANCE;
    }
}
