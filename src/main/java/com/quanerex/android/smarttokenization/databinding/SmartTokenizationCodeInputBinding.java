/*
 * Binds a view to its AndesTextfieldCode child under ResourceIds.input, and bind rejects the view
 * if that child is not there.
 */
package com.quanerex.android.smarttokenization.databinding;

import android.view.View;

import com.quanerex.android.andesui.textfield.AndesTextfieldCode;
import com.quanerex.android.smarttokenization.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * SmartTokenizationCodeInputBinding
 * com.quanerex.android.smarttokenization.databinding
 */
public final class SmartTokenizationCodeInputBinding implements ViewBinding {

    public final View root;
    public final AndesTextfieldCode input;

    private SmartTokenizationCodeInputBinding(View rootView, AndesTextfieldCode input) {
        this.root = rootView;
        this.input = input;
    }

    public static SmartTokenizationCodeInputBinding bind(View view) {
        int id;
        id = ResourceIds.input;
        // The child is found by searching below view; a child of another type under the same id
        // fails the cast with ClassCastException.
        AndesTextfieldCode input = (AndesTextfieldCode) ViewBindings.findChildViewById(view, id);

        if (input == null) {
            // The message carries the resource name of ResourceIds.input.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        } else {
            // The given view becomes root as it is, and a view of any type is accepted.
            return new SmartTokenizationCodeInputBinding(view, input);
        }
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

}
