/*
 * Binds a layout holding one text field, found under the input id and exposed as textfield,
 * beneath a ConstraintLayout root. bind throws a NullPointerException naming input when that child
 * is absent. inflate creates the layout detached and routes it through bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textfield.AndesTextfield;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class InputRegexValidatorBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AndesTextfield textfield;

    private InputRegexValidatorBinding(@NonNull ConstraintLayout root,
        @NonNull AndesTextfield textfield) {
        this.root = root;
        this.textfield = textfield;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * The only lookup is input, so the failure message always names it. A child of another type
     * under that id throws ClassCastException from the cast.
     */
    public static InputRegexValidatorBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the resource that was not found.
        int id;
        missingId:
        {
            id = DaManagementIds.input;
            AndesTextfield textfield = (AndesTextfield) ViewBindings.findChildViewById(rootView, id);
            if (textfield == null) {
                break missingId;
            }

            // The root cast runs after the child is found, so a wrong root type shows up only at
            // this point.
            return new InputRegexValidatorBinding((ConstraintLayout) rootView, textfield);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static InputRegexValidatorBinding inflate(@NonNull LayoutInflater inflater) {
        // The view comes back with no parent and with its XML root layout attributes unapplied, so
        // the caller must attach getRoot().
        return bind(inflater.inflate(LayoutIds.da_management_input_regex_validator, null , false));
    }
}
