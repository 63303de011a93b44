/*
 * Gives typed access to the bottom sheet container layout's root and its two action buttons.
 * inflate builds the layout with no parent and passes the result to bind. bind looks up the
 * primary button and then the secondary button beneath the root, then casts the root to
 * LinearLayout. A missing button stops bind with a NullPointerException that names that view's
 * resource id, so callers get a binding with every field set or no binding at all.
 */
package com.quanerex.android.personvalidation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.andesui.button.AndesButton;
import com.quanerex.android.personvalidation.LayoutIds;
import com.quanerex.android.personvalidation.ViewIds;

public final class BottomSheetContainerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AndesButton primaryButton;
    @NonNull
    public final AndesButton secondaryButton;

    private BottomSheetContainerBinding(@NonNull LinearLayout rootView, @NonNull AndesButton primaryButton, @NonNull AndesButton secondaryButton, @NonNull LinearLayout root) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated root itself, detached. The
        // root's XML layout parameters are not applied until the caller adds it to a parent.
        return bind(inflater.inflate(LayoutIds.pv_bottom_sheet_container, null, false));
    }

    @NonNull
    public static BottomSheetContainerBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            id = ViewIds.pv_bottom_sheet_primary_action;
            AndesButton primaryButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = ViewIds.pv_bottom_sheet_secondary_action;
            AndesButton secondaryButton = (AndesButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout. This is checked
            // only after both buttons were found.
            LinearLayout root = (LinearLayout) rootView;

            return new BottomSheetContainerBinding(root, primaryButton, secondaryButton, root);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
