/*
 * Binds a dialog row that holds one button in a ConstraintLayout root and exposes both through
 * final fields. bind confirms the button exists before calling the constructor, which is what lets
 * both fields carry non-null annotations. inflate builds the row from its layout without a parent
 * and then hands it to bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.da_management.DaManagementIds;

public final class PeriodsDialogButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AndesButton button;

    private PeriodsDialogButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull AndesButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PeriodsDialogButtonBinding bind(@NonNull View view) {
        int id;
        id = DaManagementIds.periods_dialog_item_button;
        // findChildViewById returns null rather than throwing when no child has this id, so the
        // explicit check below is what turns a layout mismatch into an error naming the id.
        AndesButton button = (AndesButton) ViewBindings.findChildViewById(view, id);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        return new PeriodsDialogButtonBinding((ConstraintLayout) view, button);
    }

    @NonNull
    public static PeriodsDialogButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(com.quanerex.android.da_management.LayoutIds.da_management_limits_periods_dialog_button, null, false));
    }
}
