/*
 * Holds every argument of one AndesSliderRange_zGc_5co call so that composition can re-run that
 * range slider with the same values. Each field is set once in the constructor. invoke forwards
 * the fields in a fixed positional order, with the Composer supplied at restart time, and returns
 * Unit.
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

public final class AndesRangeSliderFullLambda implements Function2 {
    public final Function1 $onValueChange;
    public final ClosedFloatingPointRange $valueRange;
    public final ClosedFloatingPointRange $range;
    public final Modifier $modifier;
    public final Function2 $onValueChangeFinished;
    public final Function2 $startContent;
    public final Function2 $endContent;
    public final AndesSliderStyle $colors;
    public final int $steps;
    public final Function2 $thumbContent;
    public final Function2 $trackContent;
    public final boolean $enabled;
    public final Function0 $onClick;
    public final String $label;
    public final String $text;
    public final MutableInteractionSource $startInteractionSource;
    public final MutableInteractionSource $endInteractionSource;
    /**
     * Change slots for the first group of arguments. invoke sets bit 0 on this mask before
     * forwarding it.
     */
    public final int $$changed;
    /**
     * Change slots for the arguments that do not fit in the first mask. This mask is forwarded
     * without forcing bit 0.
     */
    public final int $$changed1;
    /**
     * Defaults mask: one bit per argument that the callee should replace with its default value.
     */
    public final int $$default;

    /**
     * The constructor's parameter order differs from the field declaration order: valueRange comes
     * first and range fourth. Callers must follow this signature, not the field list.
     */
    public AndesRangeSliderFullLambda(ClosedFloatingPointRange closedFloatingPointRange, Function1 function1, Modifier modifier, ClosedFloatingPointRange closedFloatingPointRange2, Function2 function2, Function2 function22, Function2 function23, AndesSliderStyle andesSliderStyle, int i2, Function2 function24, Function2 function25, boolean z, Function0 function0, String str, String str2, MutableInteractionSource mutableInteractionSource, MutableInteractionSource mutableInteractionSource2, int i3, int i4, int i5) {
        this.$valueRange = closedFloatingPointRange;
        this.$onValueChange = function1;
        this.$modifier = modifier;
        this.$range = closedFloatingPointRange2;
        this.$onValueChangeFinished = function2;
        this.$startContent = function22;
        this.$endContent = function23;
        this.$colors = andesSliderStyle;
        this.$steps = i2;
        this.$thumbContent = function24;
        this.$trackContent = function25;
        this.$enabled = z;
        this.$onClick = function0;
        this.$label = str;
        this.$text = str2;
        this.$startInteractionSource = mutableInteractionSource;
        this.$endInteractionSource = mutableInteractionSource2;
        this.$$changed = i3;
        this.$$changed1 = i4;
        this.$$default = i5;
    }

    /**
     * The second argument is read and thrown away. Only the change masks stored at construction
     * reach the callee.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 into the first mask sets the force bit, so the callee's skip check fails and
        // the body runs again even if every argument compares equal. The arguments go out in the
        // same order as the constructor.
        AndesSliderRangeKt.AndesSliderRange_zGc_5co(this.$valueRange, this.$onValueChange, this.$modifier, this.$range, this.$onValueChangeFinished, this.$startContent, this.$endContent, this.$colors, this.$steps, this.$thumbContent, this.$trackContent, this.$enabled, this.$onClick, this.$label, this.$text, this.$startInteractionSource, this.$endInteractionSource, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
        return Unit.INSTANCE;
    }
}
