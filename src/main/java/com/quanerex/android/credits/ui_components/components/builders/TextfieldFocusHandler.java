/*
 * Listens to a code textfield's state callback. When the callback reports true, the handler first
 * runs the owning CodeTextfieldBuilder's completion action and then hides the soft keyboard using
 * the textfield's window token. A false report does nothing.
 */
package com.quanerex.android.credits.ui_components.components.builders;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.quanerex.android.andesui.textfield.AndesTextfieldCode;
import com.quanerex.android.andesui.textfield.TextfieldFocusCallback;
import com.quanerex.android.credits.ui_components.flox.builders.views.TextfieldCodeEventAction;

/**
 * Runs the builder's callback and hides the keyboard once the code textfield reports true.
 */
public final class TextfieldFocusHandler implements TextfieldFocusCallback {
    public final CodeTextfieldBuilder owner;
    public final Context context;
    public final AndesTextfieldCode textfield;

    @Override // com.quanerex.android.andesui.textfield.TextfieldFocusCallback
    public final void onStateChange(boolean z) {
        if (z) {
            // The action is read from the builder on each call. A callback set or replaced after
            // this handler was made is therefore the one that runs, and null means none runs.
            TextfieldCodeEventAction onCompleteCallback = this.owner.onCompleteCallback;
            if (onCompleteCallback != null) {
                onCompleteCallback.invoke();
            }
            // The system service lookup can return null; in that case the keyboard is left as it
            // is.
            InputMethodManager inputMethodManager = ContextCompat.getSystemService(this.context, InputMethodManager.class);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(this.textfield.getWindowToken(), 0);
            }
        }
    }

    public TextfieldFocusHandler(CodeTextfieldBuilder codeTextfieldBuilder, Context context, AndesTextfieldCode andesTextfieldCode) {
        this.owner = codeTextfieldBuilder;
        this.context = context;
        this.textfield = andesTextfieldCode;
    }
}
