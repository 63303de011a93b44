/*
 * Binds the bottom sheet layout, whose RelativeLayout root holds a modal LinearLayout and a close
 * icon. inflate creates the layout detached, and bind resolves both children or throws.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.ComponentLayouts;

public final class BottomSheetBinding implements ViewBinding {
    public final LinearLayout bottomSheetModal;
    public final ImageView closeIcon;
    public final RelativeLayout root;

    private BottomSheetBinding(RelativeLayout rootView, LinearLayout bottomSheetModal2, ImageView closeIcon2) {
        this.root = rootView;
        this.bottomSheetModal = bottomSheetModal2;
        this.closeIcon = closeIcon2;
    }

    public static BottomSheetBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(ComponentLayouts.credits_ui_components_bottom_sheet, null, false));
    }

    public static BottomSheetBinding bind(View rootView) {
        // Holds the modal's ID first, then the close icon's ID once the modal is found, so the
        // thrown message names whichever view was missing first.
        int bottom_sheet_modal = ComponentIds.bottom_sheet_modal;

            LinearLayout bottomSheetModal2 = (LinearLayout) ViewBindings.findChildViewById(rootView, bottom_sheet_modal);
        if (bottomSheetModal2 != null) {
            bottom_sheet_modal = ComponentIds.closeIcon;

            ImageView closeIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, bottom_sheet_modal);
            if (closeIcon2 != null) {
                // The root is cast to RelativeLayout only after both lookups succeed; a root of
                // any other type throws ClassCastException.
                return new BottomSheetBinding((RelativeLayout) rootView, bottomSheetModal2, closeIcon2);
            }
        }
        // The message is built from the resource name, not the bare integer ID.
        String missingId2 = rootView.getResources().getResourceName(bottom_sheet_modal);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
