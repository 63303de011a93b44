/*
 * Forwards the full text of an edited field to a string callback after each change, and ignores
 * the before and during notifications.
 */
package com.quanerex.android.flox.andes_components.andes_textfield.textarea;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextChangeWatcher implements TextWatcher {
    public final Function1<? super String, Unit> callback;

    public TextChangeWatcher(Function1<? super String, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String obj;
        // A null Editable skips the callback, but an emptied field still sends an empty string, so
        // the callback must accept it.
        if (editable == null || (obj = editable.toString()) == null) {
            return;
        }
        callback.invoke(obj);
    }
}
