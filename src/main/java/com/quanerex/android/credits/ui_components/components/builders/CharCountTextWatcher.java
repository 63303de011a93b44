/*
 * Adapts an Android TextWatcher to a single callback that receives the text length as an Integer
 * after each edit. The before-change and on-change hooks do nothing.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Reports the current text length to the callback after every change.
 */
public final class CharCountTextWatcher implements TextWatcher {
    public final Function1 callback;

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public CharCountTextWatcher(Function1<? super Integer, Unit> function1) {
        this.callback = function1;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // A null Editable skips the callback, so the listener gets no length for that change. An
        // emptied field reports 0.
        if (editable != null) {
            this.callback.invoke(Integer.valueOf(editable.length()));
        }
    }
}
