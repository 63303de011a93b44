/*
 * Performs the same lookup as SecureInputsCodeBinding but casts the Id.input view to
 * AndesTextfield. Which binding fits a layout depends on the view type that layout places under
 * that shared ID.
 */
package com.quanerex.android.secureinputs.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.secureinputs.Id;

public final class SecureInputsTextfieldBinding implements ViewBinding {

    public final View rootView;

    public final AndesTextfield textfield;

    private SecureInputsTextfieldBinding(View rootView, AndesTextfield textfield) {
        this.rootView = rootView;
        this.textfield = textfield;
    }

    public static SecureInputsTextfieldBinding bind(View rootView) {
        int id = Id.input;
        AndesTextfield textfield = (AndesTextfield) ViewBindings.findChildViewById(rootView, id);
        if (textfield != null) {
            return new SecureInputsTextfieldBinding(rootView, textfield);
        }
        // Reached only when the lookup found nothing. getResourceName yields the
        // package:type/entry form, so the exception message identifies the missing view by its
        // full resource name.
        String idName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
