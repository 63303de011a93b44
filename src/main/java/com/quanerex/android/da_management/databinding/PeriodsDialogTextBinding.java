/*
 * Binds a dialog text row, exposing its label and the row container as final fields. bind requires
 * both the label and a selected-background layout to be present before it builds the binding.
 * inflate creates the row without a parent before binding it.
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

public final class PeriodsDialogTextBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView text;

    @NonNull
    public final ConstraintLayout itemLayout;

    private PeriodsDialogTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView text, @NonNull ConstraintLayout itemLayout,
            @NonNull RelativeLayout selectedBackground) {
        this.rootView = rootView;
        this.text = text;
        this.itemLayout = itemLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PeriodsDialogTextBinding bind(@NonNull View view) {
        int id;
        id = DaManagementIds.periods_dialog_item_text;
        TextView text = (TextView) ViewBindings.findChildViewById(view, id);
        if (text != null) {
            // itemLayout is the root itself, so rootView and itemLayout end up as the same object.
            // The cast fails with ClassCastException if the root is not a ConstraintLayout, and it
            // runs before the background is checked.
            ConstraintLayout itemLayout = (ConstraintLayout) view;
            id = DaManagementIds.periods_dialog_item_text_selected_backgroud;
            RelativeLayout selectedBackground = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (selectedBackground != null) {
                return new PeriodsDialogTextBinding(itemLayout, text, itemLayout, selectedBackground);
            }
        }

        // Reached when either lookup fails; id then names the label if it was missing, or the
        // selected background if only that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PeriodsDialogTextBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(com.quanerex.android.da_management.LayoutIds.da_management_limits_periods_dialog_text, null, false));
    }
}
