/*
 * Holds the arguments of one recomposeCheckBox call and repeats that call with the Composer it is
 * invoked with. It returns whatever recomposeCheckBox returns, cast to Object. The stored changed
 * mask is passed as it is, without setting a bit or calling updateChangedFlags.
 */
package com.quanerex.android.andes.components.checkbox;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function2;

public final class CheckBoxComposable implements Function2 {
    public final boolean animated;
    public final int $changed;
    public final AndesCheckBoxStyle colors;
    public final Modifier checkboxModifier;
    public final ToggleableState toggleState;
    public final boolean checked;
    public final MutableInteractionSource interactionSource;
    public final boolean enabled;


    /**
     * The order is modifier, checked, interaction source, toggle state, colors, enabled and then
     * animated. invoke forwards the arguments to recomposeCheckBox in this same order.
     */
    public CheckBoxComposable(Modifier checkboxModifier, boolean checked, MutableInteractionSource interactionSource, ToggleableState toggleState, AndesCheckBoxStyle colors, boolean enabled, boolean animated, int changed) {
        this.checkboxModifier = checkboxModifier;
        this.checked = checked;
        this.interactionSource = interactionSource;
        this.toggleState = toggleState;
        this.colors = colors;
        this.enabled = enabled;
        this.animated = animated;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Unboxing the ignored Integer throws on a null or non-Integer argument; only the stored
        // $changed value reaches the callee.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        Modifier modifier = this.checkboxModifier;
        boolean checked = this.checked;
        MutableInteractionSource interactionSource = this.interactionSource;
        ToggleableState toggleState = this.toggleState;
        AndesCheckBoxStyle colors = this.colors;
        boolean enabled = this.enabled;
        boolean animated = this.animated;
        int changed = this.$changed;
        // The value returned here comes straight from recomposeCheckBox, not Unit.INSTANCE, so
        // this object yields whatever that method produces.
        return (Object) AndesCheckBoxKt.recomposeCheckBox(modifier, checked, interactionSource, toggleState, colors, enabled, animated, composer, (int) changed);
    }
}
