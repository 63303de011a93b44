/*
 * Wraps a layout whose root view is itself a KycTextField, so binding needs no child lookups: bind
 * checks the view, casts it, and both fields refer to that one root object.
 */
package com.quanerex.android.remedy.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.quanerex.android.remedy.RemedyLayouts;
import com.quanerex.android.remedy.widgets.KycTextField;

public final class RemedyFragmentItemManualInputBinding implements ViewBinding {

    public final KycTextField rootView;

    public final KycTextField textField;

    private RemedyFragmentItemManualInputBinding(KycTextField rootView, KycTextField textField) {
        this.rootView = rootView;
        this.textField = textField;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static RemedyFragmentItemManualInputBinding inflate(LayoutInflater inflater) {
        // Inflated detached from any parent, so callers attach getRoot themselves.
        return bind(inflater.inflate(RemedyLayouts.remedy_fragment_item_manual_input, null, false));
    }

    public static RemedyFragmentItemManualInputBinding bind(View rootView) {
        // There are no child lookups to fail here, so a null root is reported directly, with the
        // parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a KycTextField.
        KycTextField kycTextField = (KycTextField) rootView;
        return new RemedyFragmentItemManualInputBinding((KycTextField) rootView, kycTextField);
    }
}
