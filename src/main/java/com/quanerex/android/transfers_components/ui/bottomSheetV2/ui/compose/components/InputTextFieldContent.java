/*
 * Holds every argument of one InputTextField call so that Compose can run it again. The
 * constructor captures the values, and invoke replays them against whichever composer it is given
 * and returns Unit.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.InputComponent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class InputTextFieldContent implements Function2 {
    public final List options;
    public final int minValue;
    public final int maxValue;
    public final String label;
    public final Function3 trailing;
    public final InputComponent.TextField textField;
    public final boolean enabled;
    public final String hint;
    /**
     * These are the flags from the original call, reused on each replay instead of the flags that
     * are passed to invoke.
     */
    public final int changed;

    public InputTextFieldContent(List options, int minValue, int maxValue, String label, Function3 trailing, InputComponent.TextField textField, boolean enabled, String hint, int changed) {
        this.options = options;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.label = label;
        this.trailing = trailing;
        this.textField = textField;
        this.enabled = enabled;
        this.hint = hint;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The saved flags get their lowest bit set and are then adjusted by updateChangedFlags
        // before InputTextField_vbMXUkU receives them. For example, a saved value of 0 becomes 1
        // before the adjustment.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        InputTextFieldKt.InputTextField_vbMXUkU(this.options, this.minValue, this.maxValue, this.label, this.trailing, this.textField, this.enabled, this.hint, (Composer) composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
