/*
 * Stores the full argument list of AndesAccordionSlotKt.AndesAccordionSlot so the call can run
 * again with a given Composer. invoke unboxes the Integer argument only to check its type and sets
 * the low bit of the first changed mask. It then normalises both masks through updateChangedFlags
 * and passes the stored fields back in capture order, with the default mask untouched.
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

public final class AccordionSlotLambda implements Function2 {
    public final boolean $bordered;
    public final AndesAccordionPadding $collapsedState;
    public final Function3 $content;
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
    public final AndesAccordionPadding $title;
    public final AndesAccordionPadding $titleAlignment;
    public final AndesAccordionPadding $value;
    public final int $$default;

    /**
     * $collapsedState, $title, $value and $titleAlignment take the four AndesAccordionPadding
     * arguments in that order. Here $content is a Function3.
     */
    public AccordionSlotLambda(Function3 function3, boolean z2, Function1 function1, Modifier modifier, boolean z3, boolean z4, AndesAccordionPadding andesAccordionPadding, AndesAccordionPadding andesAccordionPadding2, AndesAccordionPadding andesAccordionPadding3, AndesAccordionPadding andesAccordionPadding4, MutableInteractionSource mutableInteractionSource, AccordionStyle accordionStyle, Function2 function2, Function3 function32, int i2, int i3, int i4) {
        this.$content = function3;
        this.$enabled = z2;
        this.$onToggle = function1;
        this.$modifier = modifier;
        this.$bordered = z3;
        this.$disabled = z4;
        this.$collapsedState = andesAccordionPadding;
        this.$title = andesAccordionPadding2;
        this.$value = andesAccordionPadding3;
        this.$titleAlignment = andesAccordionPadding4;
        this.$interactionSource = mutableInteractionSource;
        this.$style = accordionStyle;
        this.$options = function2;
        this.$isOverlayMode = function32;
        this.$$changed = i2;
        this.$$changed1 = i3;
        this.$$default = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Example: a mask of 4 becomes 5 before normalising, while a second mask of 0 goes in
        // without the extra bit.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // The first invoke argument must be a Composer. It is passed after the stored values and
        // before the three masks.
        AndesAccordionSlotKt.AndesAccordionSlot(this.$content, this.$enabled, this.$onToggle, this.$modifier, this.$bordered, this.$disabled, this.$collapsedState, this.$title, this.$value, this.$titleAlignment, this.$interactionSource, this.$style, this.$options, this.$isOverlayMode, (Composer) obj, updateChangedFlags, updateChangedFlags2, this.$$default);
        return Unit.INSTANCE;
    }
}
