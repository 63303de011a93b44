/*
 * Stores the inputs of a simple input view in a Function2 over a Composer and an Integer.
 * renderSimpleInputView can then run again with the same state, the enabled and read-only flags,
 * the modifier and the change and done callbacks.
 */
package com.quanerex.android.cardform.restyle.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.quanerex.android.cardform.restyle.ui.model.InputState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardFormContentLambda implements Function2 {
    public final InputState model;
    public final boolean enabled;
    public final boolean readOnly;
    public final Modifier modifier;
    public final Function1 onChange;
    public final Function0 onDone;
    public final int flags;

    public CardFormContentLambda(InputState inputState, boolean z, boolean z2, Modifier modifier, Function1 function1, Function0 function0, int i) {
        this.model = inputState;
        this.enabled = z;
        this.readOnly = z2;
        this.modifier = modifier;
        this.onChange = function1;
        this.onDone = function0;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        Function0 function0 = this.onDone;
        int i = this.flags;
        // The stored flags pass through unchanged, and the renderer's return value is returned as
        // it is.
        return InputViews.renderSimpleInputView(this.model, this.enabled, this.readOnly, this.modifier, this.onChange, function0, composer, i);
    }
}
