/*
 * Stores every argument of one AndesAccordionKt.AndesAccordion call so the call can be repeated
 * later with a given Composer. invoke takes the Composer and an Integer, recomputes the two
 * changed masks and passes the stored values back in the order they were captured. The default
 * mask goes through unchanged.
 */
package com.quanerex.android.andes.components.accordion;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AccordionBaseLambda implements Function2 {
    public final boolean $bordered;
    public final AndesAccordionSize $collapsedState;
    public final Function2 $content;
    public final boolean $disabled;
    public final boolean $enabled;
    public final Function1 $onToggle;
    public final int $$changed;
    public final int $$changed1;
    public final MutableInteractionSource $interactionSource;
    public final Function3 $isOverlayMode;
    public final Modifier $modifier;
    public final Function2 $options;
    public final AccordionStyle $style;
    public final Function2 $title;
    public final AndesAccordionPadding $padding;
    public final AndesAccordionPadding $titleAlignment;
    public final AndesAccordionPadding $value;
    public final int $$default;

    /**
     * Each parameter fills one field. $collapsedState holds the AndesAccordionSize, and $padding,
     * $value and $titleAlignment hold the three paddings in parameter order. Keep this
     * field-to-argument order in step with the call in invoke when editing either.
     */
    public AccordionBaseLambda(Function2 function2, boolean z2, Function1 function1, Modifier modifier, Function2 function22, boolean z3, boolean z4, AndesAccordionSize andesAccordionSize, AndesAccordionPadding andesAccordionPadding, AndesAccordionPadding andesAccordionPadding2, AndesAccordionPadding andesAccordionPadding3, MutableInteractionSource mutableInteractionSource, AccordionStyle accordionStyle, Function2 function23, Function3 function3, int i2, int i3, int i4) {
        this.$content = function2;
        this.$enabled = z2;
        this.$onToggle = function1;
        this.$modifier = modifier;
        this.$title = function22;
        this.$bordered = z3;
        this.$disabled = z4;
        this.$collapsedState = andesAccordionSize;
        this.$padding = andesAccordionPadding;
        this.$value = andesAccordionPadding2;
        this.$titleAlignment = andesAccordionPadding3;
        this.$interactionSource = mutableInteractionSource;
        this.$style = accordionStyle;
        this.$options = function23;
        this.$isOverlayMode = function3;
        this.$$changed = i2;
        this.$$changed1 = i3;
        this.$$default = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The second invoke argument must be a non-null Integer, since it is unboxed, though its
        // value is unused. The first mask gets its lowest bit set before updateChangedFlags; for
        // example 6 becomes 7. The second mask is normalised without that bit.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // Argument order must match AndesAccordion's parameters. The Composer comes from the first
        // invoke argument, and anything else there fails with ClassCastException.
        AndesAccordionKt.AndesAccordion(this.$content, this.$enabled, this.$onToggle, this.$modifier, this.$title, this.$bordered, this.$disabled, this.$collapsedState, this.$padding, this.$value, this.$titleAlignment, this.$interactionSource, this.$style, this.$options, this.$isOverlayMode, (Composer) obj, updateChangedFlags, updateChangedFlags2, this.$$default);
        // Function2 must return a value, so Unit stands in for the composable's lack of one.
        return Unit.INSTANCE;
    }
}
