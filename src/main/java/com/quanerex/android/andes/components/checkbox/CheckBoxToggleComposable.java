/*
 * Holds the arguments of one recomposeHighlightContent call, including a long color, and repeats
 * that call with the Composer it is invoked with. It returns that call's result, cast to Object.
 * The stored changed mask goes through without any bit set or updateChangedFlags step.
 */
package com.quanerex.android.andes.components.checkbox;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function2;

public final class CheckBoxToggleComposable implements Function2 {
    public final boolean animated;
    public final AndesCheckBoxStyle colors;
    /**
     * A color stored as a raw long. It is passed unchanged as the third argument of
     * recomposeHighlightContent.
     */
    public final long color;
    public final int $changed;
    public final Modifier checkboxModifier;
    public final ToggleableState toggleState;
    public final boolean checked;
    public final MutableInteractionSource interactionSource;
    public final boolean enabled;


    /**
     * The constructor follows the callee's order, with color between checked and
     * interactionSource. enabled and animated are both boolean, so swapping them would compile
     * unnoticed.
     */
    public CheckBoxToggleComposable(Modifier checkboxModifier, boolean checked, long color, MutableInteractionSource interactionSource, ToggleableState toggleState, AndesCheckBoxStyle colors, boolean enabled, boolean animated, int changed) {
        this.checkboxModifier = checkboxModifier;
        this.checked = checked;
        this.color = color;
        this.interactionSource = interactionSource;
        this.toggleState = toggleState;
        this.colors = colors;
        this.enabled = enabled;
        this.animated = animated;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer argument is unboxed and then dropped; a null or non-Integer value throws
        // here.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        Modifier modifier = this.checkboxModifier;
        boolean checked = this.checked;
        long color = this.color;
        MutableInteractionSource interactionSource = this.interactionSource;
        ToggleableState toggleState = this.toggleState;
        AndesCheckBoxStyle colors = this.colors;
        boolean enabled = this.enabled;
        boolean animated = this.animated;
        int changed = this.$changed;
        // Returns the result of recomposeHighlightContent directly. The raw $changed value is
        // passed as the final int argument.
        return (Object) AndesCheckBoxKt.recomposeHighlightContent(modifier, checked, color, interactionSource, toggleState, colors, enabled, animated, composer, (int) changed);
    }
}
