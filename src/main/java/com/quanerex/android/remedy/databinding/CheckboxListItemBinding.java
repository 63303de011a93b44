/*
 * Binds a checkbox list item: a ConstraintLayout root holding two LinkableLabel views and a
 * platform CheckBox. inflate creates the detached tree, and bind looks up the description, the
 * text and the checkbox in that order. It returns a binding only when all three exist.
 */
package com.quanerex.android.remedy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.remedy.RemedyLayoutIds;
import com.quanerex.android.remedy.RemedyResourceIds;
import com.quanerex.android.remedy.widgets.LinkableLabel;

public final class CheckboxListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinkableLabel description;

    @NonNull
    public final LinkableLabel text;

    @NonNull
    public final CheckBox tycCheckbox;

    private CheckboxListItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinkableLabel description, @NonNull LinkableLabel text, @NonNull CheckBox tycCheckbox) {
        this.rootView = rootView;
        this.description = description;
        this.text = text;
        this.tycCheckbox = tycCheckbox;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckboxListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Casting first means a root that is not a ConstraintLayout fails with
            // ClassCastException before any child lookup runs.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = RemedyResourceIds.checkbox_description;
            LinkableLabel description = (LinkableLabel) ViewBindings.findChildViewById(rootView, id);
            if (description != null) {
                id = RemedyResourceIds.checkbox_text;
                LinkableLabel text = (LinkableLabel) ViewBindings.findChildViewById(rootView, id);
                // If text is null, control drops out of both if statements and reaches the throw
                // with id still set to the text label's id.
                if (text != null) {
                    id = RemedyResourceIds.tyc_checkbox;
                    CheckBox tycCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
                    if (tycCheckbox != null) {
                        return new CheckboxListItemBinding(root, description, text, tycCheckbox);
                    }
                    // Reached when the checkbox lookup fails, and id holds the checkbox id at this
                    // point.
                    break missingId;
                }
            }
        }
        // Builds a readable message, for example naming the checkbox entry when only that view was
        // absent from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CheckboxListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(RemedyLayoutIds.remedy_checkbox_list_item, null, false));
    }
}
