/*
 * Defers one radio button update to a later Composer. The constructor captures a modifier, an
 * interaction source, the checked flag, a style and two more booleans. invoke hands them to
 * AndesRadioButtonKt.updateRadioButton in that same order, followed by the Composer.
 */
package com.quanerex.android.andes.components.radiobutton;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class RadioButtonContentLambda implements Function2 {
    public final Modifier modifier;
    public final MutableInteractionSource interactionSource;
    public final boolean checked;
    public final AndesRadioButtonStyle state;
    public final boolean enabled;
    public final boolean focused;
    public final int changedFlags;

    public RadioButtonContentLambda(Modifier modifier, MutableInteractionSource mutableInteractionSource, boolean checked, AndesRadioButtonStyle andesRadioButtonStyle, boolean enabled, boolean focused, int changedFlags) {
        this.modifier = modifier;
        this.interactionSource = mutableInteractionSource;
        this.checked = checked;
        this.state = andesRadioButtonStyle;
        this.enabled = enabled;
        this.focused = focused;
        this.changedFlags = changedFlags;
    }

    /**
     * Returns updateRadioButton's own result rather than Unit.INSTANCE, and passes changedFlags
     * unchanged, without the updateChangedFlags step.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        boolean z = this.focused;
        return AndesRadioButtonKt.updateRadioButton(this.modifier, this.interactionSource, this.checked, this.state, this.enabled, z, composer, this.changedFlags);
    }
}
