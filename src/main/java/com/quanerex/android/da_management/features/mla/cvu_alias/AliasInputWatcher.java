/*
 * Passes each text change in the alias field to the activity's view model for validation; the
 * before and after callbacks do nothing.
 */
package com.quanerex.android.da_management.features.mla.cvu_alias;

import android.text.Editable;
import android.text.TextWatcher;

/* Forwards alias input changes to the view model for validation. */
public final class AliasInputWatcher implements TextWatcher {

    public final EditAliasActivity activity;

    public AliasInputWatcher(EditAliasActivity editAliasActivity) {
        this.activity = editAliasActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
        // Validation runs on every change with the full current text; the start and count
        // arguments are ignored.
        this.activity.getViewModel().validateInput(charSequence);
    }
}
