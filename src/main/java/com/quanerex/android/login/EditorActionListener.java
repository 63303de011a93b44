/*
 * Keyboard action handler for a login text field: on the handled actions it hides the soft
 * keyboard and clears the field's focus.
 */
package com.quanerex.android.login;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.quanerex.android.andesui.textfield.AndesTextfield;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final LoginIdentificationActivity activity;
    public final AndesTextfield textfield;
    public final EditText editText;

    public EditorActionListener(
            LoginIdentificationActivity activity,
            AndesTextfield andesTextfield,
            EditText editText) {
        this.activity = activity;
        this.textfield = andesTextfield;
        this.editText = editText;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only action ids 6 and 5 are handled. Any other id returns false, so the default editor
        // behavior still runs.
        if (actionId == 6 || actionId == 5) {
            Object systemService = this.activity.getSystemService("input_method");

            // The instanceof check turns an unexpected service type into null instead of a
            // ClassCastException. Hiding is then skipped, but focus is still cleared.
            InputMethodManager inputMethodManager = (InputMethodManager) (systemService instanceof InputMethodManager ? systemService : null);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(this.textfield.getWindowToken(), 0);
            }
            this.editText.clearFocus();
            // Returning true marks the action as consumed.
            return true;
        }
        return false;
    }
}
