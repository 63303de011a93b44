/*
 * Gives typed access to the AndesTextfieldCode found under Id.input in an inflated hierarchy. bind
 * is the only way to build an instance, and getRoot returns the view that was searched.
 */
package com.quanerex.android.secureinputs.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textfield.AndesTextfieldCode;
import com.quanerex.android.secureinputs.Id;

public final class SecureInputsCodeBinding implements ViewBinding {

    public final View rootView;

    public final AndesTextfieldCode code;

    private SecureInputsCodeBinding(View rootView, AndesTextfieldCode code) {
        this.rootView = rootView;
        this.code = code;
    }

    public static SecureInputsCodeBinding bind(View rootView) {
        int id = Id.input;
        // The cast assumes the Id.input view is an AndesTextfieldCode; a different view type under
        // that ID throws ClassCastException here instead of the missing-view error below.
        AndesTextfieldCode input = (AndesTextfieldCode) ViewBindings.findChildViewById(rootView, id);
        if (input != null) {
            return new SecureInputsCodeBinding(rootView, input);
        }
        String idName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
