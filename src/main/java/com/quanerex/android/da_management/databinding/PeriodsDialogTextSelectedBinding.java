/*
 * Binds the selected variant of a dialog text row, exposing the root container and its label. bind
 * needs the label and a selected-background layout to both be present, checking the label first.
 * Only after both are found does it cast the root to ConstraintLayout and build the binding.
 * inflate makes the row from its own layout with no parent, then binds it.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.da_management.DaManagementIds;

public final class PeriodsDialogTextSelectedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView text;

    private PeriodsDialogTextSelectedBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView text, @NonNull RelativeLayout selectedBackground,
            @NonNull ConstraintLayout itemLayout) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PeriodsDialogTextSelectedBinding bind(@NonNull View view) {
        int id;
        id = DaManagementIds.periods_dialog_item_text_selected;
        TextView text = (TextView) ViewBindings.findChildViewById(view, id);
        if (text != null) {
            id = DaManagementIds.periods_dialog_item_text_selected_backgroud;
            RelativeLayout selectedBackground = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (selectedBackground != null) {
                // The root is cast only here, so a root of another type surfaces as
                // ClassCastException only once both children have been found.
                ConstraintLayout itemLayout = (ConstraintLayout) view;
                return new PeriodsDialogTextSelectedBinding(itemLayout, text, selectedBackground, itemLayout);
            }
        }

        // With the label present but the background missing, id still holds the background's id,
        // so the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PeriodsDialogTextSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(com.quanerex.android.da_management.LayoutIds.da_management_limits_periods_dialog_text_selected, null, false));
    }
}
