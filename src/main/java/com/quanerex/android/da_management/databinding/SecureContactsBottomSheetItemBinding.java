/*
 * Binds the da_management_secure_contacts_bottom_sheet_item layout, a ConstraintLayout root
 * holding two ImageViews and a TextView. bind looks up action_icon, casts the root, then looks up
 * icon and title, and throws NullPointerException naming the first id it cannot find. inflate
 * inflates the layout without a parent and binds it, and getRoot returns the root.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SecureContactsBottomSheetItemBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView actionIcon;

    /**
     * The same ConstraintLayout object as rootView, because bind passes the cast root into both
     * parameters.
     */
    public final ConstraintLayout layout;

    public final ImageView icon;

    public final TextView title;

    private SecureContactsBottomSheetItemBinding(final ConstraintLayout rootView, final ImageView actionIcon,
        final ConstraintLayout layout, final ImageView icon, final TextView title) {
        this.rootView = rootView;
        this.actionIcon = actionIcon;
        this.layout = layout;
        this.icon = icon;
        this.title = title;
    }

    /**
     * Returns only when all three lookups have found a view. A missing view is reported by its
     * full resource name, and a wrong root type by ClassCastException.
     */
    public static SecureContactsBottomSheetItemBinding bind(final View rootView) {
        int id;
        missingId: {
            id = com.quanerex.android.da_management.R.id.action_icon;
            ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
            if (actionIcon != null) {
                // The cast runs only after action_icon is found. A missing action_icon is
                // therefore reported as NullPointerException even if the root is not a
                // ConstraintLayout.
                final ConstraintLayout layout = (ConstraintLayout) rootView;
                id = com.quanerex.android.da_management.R.id.icon;
                ImageView icon = ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    id = com.quanerex.android.da_management.R.id.title;
                    TextView title = ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        // actionIcon and icon share a type and sit in adjacent parameter slots, so
                        // their order must match the constructor or the two images would be bound
                        // the wrong way round.
                        return new SecureContactsBottomSheetItemBinding(layout, actionIcon,
                            layout, icon, title);
                    }
                }
            }
        }
        // For example, with icon and title both absent, the message names icon, because icon is
        // checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller places the returned row,
     * for example inside its bottom sheet list.
     */
    public static SecureContactsBottomSheetItemBinding inflate(final LayoutInflater inflater) {
        return bind(inflater.inflate(com.quanerex.android.da_management.R.layout.da_management_secure_contacts_bottom_sheet_item, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
