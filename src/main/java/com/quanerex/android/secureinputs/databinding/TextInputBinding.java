/*
 * Binds a hierarchy that holds a TextInputEditText under Id.input and a TextInputLayout under
 * Id.inputLayout, and exposes both as fields. bind looks them up in that order and stops at the
 * first one that is missing. getRoot returns the root that was searched.
 */
package com.quanerex.android.secureinputs.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quanerex.android.secureinputs.Id;

public final class TextInputBinding implements ViewBinding {

    public final View rootView;

    public final TextInputEditText text;

    public final TextInputLayout inputLayout;

    private TextInputBinding(
            View rootView,
            TextInputEditText text,
            TextInputLayout inputLayout) {
        this.rootView = rootView;
        this.text = text;
        this.inputLayout = inputLayout;
    }

    public static TextInputBinding bind(View rootView) {
        // Declared outside the lookups so that, after a failure, it still holds the ID that was
        // being searched for when the lookup stopped.
        int id;
        id = Id.input;
        TextInputEditText text = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
        if (text != null) {
            id = Id.inputLayout;
            TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (inputLayout != null) {
                return new TextInputBinding(rootView, text, inputLayout);
            }
        }
        // Example: if the edit text is found but the layout is not, id equals Id.inputLayout here
        // and the message names that view. If the edit text is missing, the layout is never looked
        // up and the message names Id.input.
        String idName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
