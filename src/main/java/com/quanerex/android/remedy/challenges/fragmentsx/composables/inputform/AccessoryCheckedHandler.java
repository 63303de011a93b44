/*
 * Handles a checkbox toggle for an input item: it stores the new value in the shared checked state
 * and on the InputModel, and only when the value is true it empties the shared text state and
 * reports the model with an empty string through onChecked.
 */
package com.quanerex.android.remedy.challenges.fragmentsx.composables.inputform;

import androidx.compose.runtime.MutableState;

import com.quanerex.android.remedy.dtos.InputModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccessoryCheckedHandler implements Function1 {
    public final InputModel model;
    public final Function2 onChecked;
    public final MutableState checkedState;
    public final MutableState textState;

    public AccessoryCheckedHandler(InputModel inputModel, Function2 onChecked, MutableState checkedState, MutableState textState) {
        this.model = inputModel;
        this.onChecked = onChecked;
        this.checkedState = checkedState;
        this.textState = textState;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean checked = (Boolean) value;
        // The argument must be a non-null Boolean, because unboxing null here throws before any
        // state changes.
        boolean isChecked = checked;
        this.checkedState.setValue(checked);
        InputModel inputModel = this.model;
        inputModel.setAccessoryChecked(checked);
        // Checking the accessory clears the text input.
        if (isChecked) {
            this.textState.setValue("");
            this.onChecked.invoke(inputModel, "");
        }
        return Unit.INSTANCE;
    }
}
