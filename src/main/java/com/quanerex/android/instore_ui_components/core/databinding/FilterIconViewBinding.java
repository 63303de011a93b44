/*
 * Binds a filter icon layout with two CanvasImageView icons, one plain and one for the selected
 * state, plus an AndesBadgePill badge. inflate builds the layout named
 * instore_ui_components_core_chip_icon_view with no parent and hands it to bind. bind requires the
 * icon, the badge and the selected icon in that order. It stops at the first one that is missing
 * and reports that view's resource name in a NullPointerException.
 */
package com.quanerex.android.instore_ui_components.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.everest_canvas.core.component.CanvasImageView;
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds;
import com.quanerex.android.instore_ui_components.core.ResourceIds;

public final class FilterIconViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CanvasImageView filterIcon;
    public final AndesBadgePill filterIconBadge;
    public final CanvasImageView filterIconSelected;

    private FilterIconViewBinding(ConstraintLayout root,  CanvasImageView filterIcon, AndesBadgePill filterIconBadge, CanvasImageView filterIconSelected) {
        this.root = root;
        this.filterIcon = filterIcon;
        this.filterIconBadge = filterIconBadge;
        this.filterIconSelected = filterIconSelected;
    }

    public static FilterIconViewBinding bind(@NonNull View rootView) {
        int id;
        id = ResourceIds.filter_icon;
        // The cast succeeds only if the view with this id is a CanvasImageView or a subclass of
        // it. A different type throws a ClassCastException rather than the missing-view error.
        CanvasImageView filterIconInstanceFilterIcon = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
        if (filterIconInstanceFilterIcon != null) {
            id = ResourceIds.filter_icon_badge;
            AndesBadgePill filterIconInstanceFilterIconBadge = (AndesBadgePill) ViewBindings.findChildViewById(rootView, id);
            if (filterIconInstanceFilterIconBadge != null) {

            // This is reached only once the badge was found, so a failure here leaves id on the
            // selected-icon resource.
            id = ResourceIds.filter_icon_selected;
            CanvasImageView filterIconInstanceFilterIconSelected = (CanvasImageView) ViewBindings.findChildViewById(rootView, id);
            if (filterIconInstanceFilterIconSelected != null) {
                // The root cast to ConstraintLayout happens last, after all three children are
                // confirmed.
                return new FilterIconViewBinding((ConstraintLayout) rootView, filterIconInstanceFilterIcon, filterIconInstanceFilterIconBadge, filterIconInstanceFilterIconSelected);
            }
        }
        }
        // id holds whichever lookup returned null, and getResourceName expands it into the full
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FilterIconViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The view comes back without a parent, so the caller must attach getRoot() itself.
        return bind(inflater.inflate(InstoreLayoutIds.instore_ui_components_core_chip_icon_view, null, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
