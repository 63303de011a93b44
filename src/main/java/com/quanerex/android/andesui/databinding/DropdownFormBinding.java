/*
 * Binds the dropdown form layout, whose only required child is an AndesTextfield under a
 * ConstraintLayout root. inflate builds R.layout.andes_layout_dropdown_form without a parent and
 * passes the root to bind. root and rootLayout end up pointing at the same view.
 */
package com.quanerex.android.andesui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.R;
import com.quanerex.android.andesui.textfield.AndesTextfield;

/**
 * Binding for layout R.layout.andes_layout_dropdown_form.
 */
public final class DropdownFormBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AndesTextfield textfield;

    @NonNull
    public final ConstraintLayout rootLayout;

    private DropdownFormBinding(@NonNull final ConstraintLayout root, @NonNull ConstraintLayout rootLayout,
        @NonNull final AndesTextfield textfield) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.textfield = textfield;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static DropdownFormBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.andes_layout_dropdown_form, null, false));
    }

    @NonNull
    public static DropdownFormBinding bind(@NonNull View view) {
        int id;
        // The root cast comes first, so a root that is not a ConstraintLayout throws
        // ClassCastException before the text field is even looked for.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        id = R.id.andes_text_field_dropdown_form;
        AndesTextfield textfield = (AndesTextfield) ViewBindings.findChildViewById(view, id);
        if (textfield != null) {
            return new DropdownFormBinding((ConstraintLayout) view, rootLayout, textfield);
        }
        // At this point id holds R.id.andes_text_field_dropdown_form, the only id this method
        // searches, so that is the name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
