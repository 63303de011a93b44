/*
 * View binding for the bottom-sheet activity layout. It inflates or accepts a root view and looks
 * up the required AndesBottomSheet child by ID. It returns both views, or fails at once when the
 * child is missing.
 */
package com.quanerex.android.transfers_components.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet;
import com.quanerex.android.transfers_components.ui.ActivityIds;
import com.quanerex.android.transfers_components.ui.BottomSheetIds;

public final class ActivityBottomSheetV2Binding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AndesBottomSheet bottomSheet;

    private ActivityBottomSheetV2Binding(ConstraintLayout rootView,
        AndesBottomSheet bottomSheet) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
     * itself, for example through setContentView.
     */
    public static ActivityBottomSheetV2Binding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(ActivityIds.transfers_components_ui_activity_bottom_sheet_v2, null, false);
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout, or the cast below throws ClassCastException. It must
     * also contain the bottom sheet child.
     */
    public static ActivityBottomSheetV2Binding bind(View rootView) {

        int id = BottomSheetIds.bottom_sheet_v2;
        AndesBottomSheet bottomSheet = (AndesBottomSheet) ViewBindings.findChildViewById(rootView, id);
        if (bottomSheet == null) {
            // The resource name is used so the exception message names the missing view rather
            // than just a raw integer ID.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ActivityBottomSheetV2Binding((ConstraintLayout) rootView, bottomSheet);

    }
}
