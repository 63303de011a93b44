/*
 * Saves the arguments of a continuous-slider composable so composition can call it again when its
 * scope restarts. The same arguments drive either AndesSlider_oM4fzkY or
 * AndesContinuosSliderBase_oM4fzkY, depending on a selector. invoke forwards the fields with the
 * Composer it receives and sets the force bit on the first change mask.
 */
package com.quanerex.android.andes.components.slider;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.slider.continuos.ContinuousSliderState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SliderSwitchLambda implements Function2 {
    /**
     * Selector between the two composables, not a defaults mask. The last constructor parameter
     * goes here.
     */
    public final int $$default;
    public final String $label;
    public final Modifier $modifier;
    public final String $text;
    public final int $$changed;
    /**
     * Defaults mask forwarded to whichever composable is chosen. It comes from the second-to-last
     * constructor parameter, i5.
     */
    public final int $$default$1;
    public final int $$changed1;
    public final Function2 $endContent;
    public final boolean $enabled;
    public final AndesSliderStyle $colors;
    public final MutableInteractionSource $interactionSource;
    public final Function2 $onValueChange;
    public final Function2 $onValueChangeFinished;
    public final Function2 $startContent;
    public final ContinuousSliderState $state;
    public final int $steps;

    /**
     * The last four ints are the first change mask, the second change mask, the defaults mask and
     * then the selector. Swapping i5 and i6 would send the selector to the callee as its defaults
     * mask.
     */
    public SliderSwitchLambda(ContinuousSliderState continuousSliderState, Modifier modifier, Function2 function2, Function2 function22, AndesSliderStyle andesSliderStyle, int i2, Function2 function23, Function2 function24, String str, String str2, boolean z, MutableInteractionSource mutableInteractionSource, int i3, int i4, int i5, int i6) {
        this.$$default = i6;
        this.$state = continuousSliderState;
        this.$modifier = modifier;
        this.$onValueChange = function2;
        this.$onValueChangeFinished = function22;
        this.$colors = andesSliderStyle;
        this.$steps = i2;
        this.$startContent = function23;
        this.$endContent = function24;
        this.$label = str;
        this.$text = str2;
        this.$enabled = z;
        this.$interactionSource = mutableInteractionSource;
        this.$$changed = i3;
        this.$$changed1 = i4;
        this.$$default$1 = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Selects which composable this restart lambda re-invokes
        switch (this.$$default) {
            case 0:
                // Selector 0 re-runs AndesSlider_oM4fzkY. Bit 0 of the first mask forces the body
                // to run, and the second mask and defaults mask pass through as captured.
                AndesSliderKt.AndesSlider_oM4fzkY(this.$state, this.$modifier, this.$onValueChange, this.$onValueChangeFinished, this.$colors, this.$steps, this.$startContent, this.$endContent, this.$label, this.$text, this.$enabled, this.$interactionSource, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default$1);
                return Unit.INSTANCE;
            default:
                // Any non-zero selector re-runs AndesContinuosSliderBase_oM4fzkY with the same
                // argument list and the same mask handling.
                AndesSliderKt.AndesContinuosSliderBase_oM4fzkY(this.$state, this.$modifier, this.$onValueChange, this.$onValueChangeFinished, this.$colors, this.$steps, this.$startContent, this.$endContent, this.$label, this.$text, this.$enabled, this.$interactionSource, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default$1);
                return Unit.INSTANCE;
        }
    }
}
