/*
 * Captures the full argument list of either AccordionComposables.AndesAccordionBase or
 * AndesListRowPickKt.AndesListRowPick so that call can be replayed with a Composer. Each of the
 * two constructors fixes $classId, 0 for the accordion and 1 for the list row, and fills the
 * shared fields with its own types. invoke casts the generic fields back and forwards them. It
 * sets the low bit of the first changed mask, normalises both masks and passes the default mask
 * unchanged.
 */
package com.quanerex.android.andes.components.accordion;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.andes.components.listrow.AndesListRowPaddingHorizontal;
import com.quanerex.android.andes.components.listrow.AndesListRowPickKt;
import com.quanerex.android.andes.components.listrow.AndesListRowSize;
import com.quanerex.android.andes.components.listrow.AndesListRowStyle;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AccordionRowLambda implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final Function2 $actions;
    /**
     * Object and Function fields change meaning by mode. $bordered holds the AndesAccordionSize or
     * the AndesListRowSize; $interactionSource holds the Function1 toggle or the Indication;
     * $divider holds a Function3 or the AndesListRowStyle; $content holds a Function3 or a
     * Function0.
     */
    public final Object $bordered;
    public final Function $content;
    public final boolean $defaultStylesEnabled;
    public final boolean $disabled;
    public final Object $divider;
    public final MutableInteractionSource $enabled;
    public final Function2 $headerContent;
    public final Object $interactionSource;
    public final Object $itemState;
    public final Modifier $modifier;
    // Selects which call invoke() makes
    public final int $classId;
    public final boolean $selected;
    /**
     * In mode 0 the four slots hold three paddings and the AccordionStyle. In mode 1 they hold the
     * last four Function2 arguments.
     */
    public final Object $slot0;
    public final Object $slot1;
    public final Object $slot2;
    public final Object $slot3;
    public final Function2 $trailingOrIcon;

    /**
     * Accordion mode. Parameters are stored in call order, and invoke passes them back in the same
     * sequence, followed by the Composer and the three masks.
     */
    public AccordionRowLambda(Function2 function2, Function2 function22, Function3 function3, Function2 function23, Function3 function32, boolean z2, boolean z3, Function1 function1, Modifier modifier, boolean z4, MutableInteractionSource mutableInteractionSource, AndesAccordionSize andesAccordionSize, AndesAccordionPadding andesAccordionPadding, AndesAccordionPadding andesAccordionPadding2, AndesAccordionPadding andesAccordionPadding3, AndesAccordionPadding andesAccordionPadding4, AccordionStyle accordionStyle, int i2, int i3, int i4) {
        this.$classId = 0;
        this.$headerContent = function2;
        this.$actions = function22;
        this.$content = function3;
        this.$trailingOrIcon = function23;
        this.$divider = function32;
        this.$defaultStylesEnabled = z2;
        this.$disabled = z3;
        this.$interactionSource = function1;
        this.$modifier = modifier;
        this.$selected = z4;
        this.$enabled = mutableInteractionSource;
        this.$bordered = andesAccordionSize;
        this.$itemState = andesAccordionPadding;
        this.$slot0 = andesAccordionPadding2;
        this.$slot1 = andesAccordionPadding3;
        this.$slot2 = andesAccordionPadding4;
        this.$slot3 = accordionStyle;
        this.$$changed = i2;
        this.$$changed1 = i3;
        this.$$default = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.$classId;
        // The Composer cast runs before the switch, so both modes need a Composer as the first
        // argument. The Integer is unboxed only to check that it is present.
        Composer composer = (Composer) obj;
        switch (i2) {
            case 0:
                ((Integer) obj2).intValue();
                // Example: a stored mask of 0b0110 becomes 0b0111 before updateChangedFlags. The
                // second mask goes through without the extra bit.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
                // The casts restore the accordion types. The fixed ids keep list-row values from
                // ever reaching these casts.
                AccordionComposables.AndesAccordionBase(this.$headerContent, this.$actions, (Function3) this.$content, this.$trailingOrIcon, (Function3) this.$divider, this.$defaultStylesEnabled, this.$disabled, (Function1) this.$interactionSource, this.$modifier, this.$selected, this.$enabled, (AndesAccordionSize) this.$bordered, (AndesAccordionPadding) this.$itemState, (AndesAccordionPadding) this.$slot0, (AndesAccordionPadding) this.$slot1, (AndesAccordionPadding) this.$slot2, (AccordionStyle) this.$slot3, composer, updateChangedFlags, updateChangedFlags2, this.$$default);
                return Unit.INSTANCE;
            // Any id other than 0 lands here, and only the second constructor produces one.
            default:
                ((Integer) obj2).intValue();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
                // Argument order differs from mode 0. The flag and the Function0 come first and
                // the seven Function2s last, mirroring the second constructor's parameters.
                AndesListRowPickKt.AndesListRowPick(this.$defaultStylesEnabled, (Function0) this.$content, this.$modifier, (AndesListRowStyle) this.$divider, (Indication) this.$interactionSource, this.$enabled, this.$disabled, this.$selected, (AndesListRowSize) this.$bordered, (AndesListRowPaddingHorizontal) this.$itemState, this.$headerContent, this.$actions, this.$trailingOrIcon, (Function2) this.$slot0, (Function2) this.$slot1, (Function2) this.$slot2, (Function2) this.$slot3, composer, updateChangedFlags3, updateChangedFlags4, this.$$default);
                return Unit.INSTANCE;
        }
    }

    /**
     * List-row mode. $enabled keeps its MutableInteractionSource type in both modes.
     */
    public AccordionRowLambda(boolean z2, Function0 function0, Modifier modifier, AndesListRowStyle andesListRowStyle, Indication indication, MutableInteractionSource mutableInteractionSource, boolean z3, boolean z4, AndesListRowSize andesListRowSize, AndesListRowPaddingHorizontal andesListRowPaddingHorizontal, Function2 function2, Function2 function22, Function2 function23, Function2 function24, Function2 function25, Function2 function26, Function2 function27, int i2, int i3, int i4) {
        this.$classId = 1;
        this.$defaultStylesEnabled = z2;
        this.$content = function0;
        this.$modifier = modifier;
        this.$divider = andesListRowStyle;
        this.$interactionSource = indication;
        this.$enabled = mutableInteractionSource;
        this.$disabled = z3;
        this.$selected = z4;
        this.$bordered = andesListRowSize;
        this.$itemState = andesListRowPaddingHorizontal;
        this.$headerContent = function2;
        this.$actions = function22;
        this.$trailingOrIcon = function23;
        this.$slot0 = function24;
        this.$slot1 = function25;
        this.$slot2 = function26;
        this.$slot3 = function27;
        this.$$changed = i2;
        this.$$changed1 = i3;
        this.$$default = i4;
    }
}
