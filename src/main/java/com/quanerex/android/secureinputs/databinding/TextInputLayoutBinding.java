/*
 * Holds the same two views as TextInputBinding: an edit text under Id.input and a TextInputLayout
 * under Id.inputLayout. It uses the same lookup order and the same rule for failure. Callers get
 * both views, or an exception naming the first one missing.
 */
package com.quanerex.android.secureinputs.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quanerex.android.secureinputs.Id;

public final class TextInputLayoutBinding implements ViewBinding {

    public final View rootView;

    /**
     * The editable field itself, kept apart from inputLayout so callers can read or change its
     * text without casting.
     */
    public final TextInputEditText text;

    public final TextInputLayout inputLayout;

    private TextInputLayoutBinding(
            View rootView,
            TextInputEditText text,
            TextInputLayout inputLayout) {
        this.rootView = rootView;
        this.text = text;
        this.inputLayout = inputLayout;
    }

    public static TextInputLayoutBinding bind(View rootView) {
        int id;
        id = Id.input;
        TextInputEditText text = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
        // The layout is searched only after the edit text is found, so a failed bind raises
        // exactly one NullPointerException, and it concerns the first absent view.
        if (text != null) {
            id = Id.inputLayout;
            TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (inputLayout != null) {
                return new TextInputLayoutBinding(rootView, text, inputLayout);
            }
        }
        // At this point id holds whichever lookup ran last: Id.input when the edit text is absent,
        // or Id.inputLayout when only the layout is absent.
        String idName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
