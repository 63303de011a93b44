/*
 * Replays either InputFormCheckbox or InputFormRadioButton with a captured InputModel, modifier
 * and content slot. A Function2 taking a Composer can then call it again. The constructor records
 * the variant alongside the arguments. invoke chooses the composable from the variant, recomputes
 * the changed flags and forwards the defaults word unchanged.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quanerex.android.remedy.dtos.InputModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InputFormOptionWrapper implements Function2 {
    /**
     * Selects the composable to call. Only 0 maps to the checkbox, and every other value maps to
     * the radio button.
     */
    public final int variant;
    public final InputModel model;
    public final Modifier modifier;
    /**
     * Composable slot passed as the third argument of whichever composable invoke calls.
     */
    public final Function2 content;
    public final int changed;
    public final int defaults;

    public InputFormOptionWrapper(InputModel model, Modifier modifier, Function2 content, int changed, int defaults, int variant) {
        this.variant = variant;
        this.model = model;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Variant 0 recomposes a checkbox, any other a radio button
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Sets the lowest flag bit before updateChangedFlags. For example, changed 2
                // becomes 3 and changed 3 stays 3.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                InputFormCheckboxKt.InputFormCheckbox(this.model, this.modifier, this.content, composer, updatedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Receives the same model, modifier, content and recomputed flags as the checkbox
                // branch, so both paths read identical captured state.
                InputFormRadioButtonKt.InputFormRadioButton(this.model, this.modifier, this.content, composer, updatedFlags, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
