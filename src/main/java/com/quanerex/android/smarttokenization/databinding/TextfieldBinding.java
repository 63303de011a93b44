/*
 * Binds a view to an AndesTextfield child under ResourceIds.input, the same id that
 * SmartTokenizationCodeInputBinding looks up, but with a different cast.
 */
package com.quanerex.android.smarttokenization.databinding;

import android.view.View;

import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.smarttokenization.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * TextfieldBinding
 * com.quanerex.android.smarttokenization.databinding
 */
public final class TextfieldBinding implements ViewBinding {

    public final View root;
    public final AndesTextfield textfield;

    private TextfieldBinding(View rootView, AndesTextfield textfield) {
        this.root = rootView;
        this.textfield = textfield;
    }

    public static TextfieldBinding bind(View view) {
        int id;
        id = ResourceIds.input;
        // If the child under this id is not an AndesTextfield, the cast throws ClassCastException
        // rather than the NullPointerException below.
        AndesTextfield textfield = (AndesTextfield) ViewBindings.findChildViewById(view, id);

        if (textfield == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        } else {
            // The passed view is kept as root without any check of its type.
            return new TextfieldBinding(view, textfield);
        }
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

}
