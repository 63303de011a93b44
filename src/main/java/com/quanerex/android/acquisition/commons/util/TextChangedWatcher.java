/*
 * Adapts TextWatcher to a single function that receives the text after each change. The before and
 * during callbacks are left empty.
 */
package com.quanerex.android.acquisition.commons.util;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextChangedWatcher implements TextWatcher {
    public final Function1<? super CharSequence, Unit> onChanged;
    public TextChangedWatcher(Function1<? super CharSequence, Unit> onChanged) {
        this.onChanged = onChanged;
    }

    @Override
    public void afterTextChanged(final Editable s) {
        // The Editable is passed as is, so a callee that keeps it sees later edits. Editing it
        // from inside the callback fires this watcher again.
        onChanged.invoke(s);
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
    }
}
