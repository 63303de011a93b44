/*
 * Binds the secondary group item layout, a ConstraintLayout container holding a description, an
 * icon and a title. inflate produces a detached tree, and bind looks up the three children in that
 * order. It then either wraps them with the root or throws with the name of the first missing id.
 */
package com.quanerex.android.remedy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.remedy.RemedyLayoutIds;
import com.quanerex.android.remedy.RemedyResourceIds;

public final class ItemGroupitemSecondaryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView remedyItemGroupitemSecondaryDescription;

    @NonNull
    public final ImageView remedyItemGroupitemSecondaryIcon;

    @NonNull
    public final TextView remedyItemGroupitemSecondaryTitle;

    private ItemGroupitemSecondaryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView remedyItemGroupitemSecondaryDescription, @NonNull ImageView remedyItemGroupitemSecondaryIcon, @NonNull TextView remedyItemGroupitemSecondaryTitle) {
        this.rootView = rootView;
        this.remedyItemGroupitemSecondaryDescription = remedyItemGroupitemSecondaryDescription;
        this.remedyItemGroupitemSecondaryIcon = remedyItemGroupitemSecondaryIcon;
        this.remedyItemGroupitemSecondaryTitle = remedyItemGroupitemSecondaryTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupitemSecondaryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The container is the root view itself, so it becomes rootView in the binding, and a
            // root of another type throws ClassCastException here.
            ConstraintLayout remedyItemGroupitemSecondaryContainer = (ConstraintLayout) rootView;
            // id is assigned before each lookup, so the throw after the block always reports the
            // most recent search.
            id = RemedyResourceIds.remedy_item_groupitem_secondary_description;
            TextView remedyItemGroupitemSecondaryDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (remedyItemGroupitemSecondaryDescription != null) {
                id = RemedyResourceIds.remedy_item_groupitem_secondary_icon;
                ImageView remedyItemGroupitemSecondaryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                // A null icon falls out of this if and the description's if, which ends the block
                // with id set to the icon's id.
                if (remedyItemGroupitemSecondaryIcon != null) {
                    id = RemedyResourceIds.remedy_item_groupitem_secondary_title;
                    TextView remedyItemGroupitemSecondaryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (remedyItemGroupitemSecondaryTitle != null) {
                        return new ItemGroupitemSecondaryBinding(remedyItemGroupitemSecondaryContainer, remedyItemGroupitemSecondaryDescription, remedyItemGroupitemSecondaryIcon, remedyItemGroupitemSecondaryTitle);
                    }
                    // This is the explicit exit for a missing title, and it lands at the same
                    // throw as the fall-through paths.
                    break missingId;
                }
            }
        }
        // For example, with the description and icon present but no title, id holds the title id
        // here, so the message names the title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemGroupitemSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(RemedyLayoutIds.remedy_item_groupitem_secondary, null, false));
    }
}
