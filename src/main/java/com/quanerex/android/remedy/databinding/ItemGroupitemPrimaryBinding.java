/*
 * Binds the primary group item layout: a ConstraintLayout container with an icon, a title, a
 * description and three action TextViews. inflate creates the tree without a parent. bind casts
 * the root, then resolves the six children in turn and builds the binding only when all of them
 * are present. A missing child ends the lookup chain, and bind throws a NullPointerException whose
 * message carries that child's resource name.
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

public final class ItemGroupitemPrimaryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The three action fields are plain TextViews, and this binding attaches no click handling to
     * them.
     */
    @NonNull
    public final TextView remedyItemGroupitemPrimaryAction;

    @NonNull
    public final TextView remedyItemGroupitemPrimaryDescription;

    @NonNull
    public final ImageView remedyItemGroupitemPrimaryIcon;

    @NonNull
    public final TextView remedyItemGroupitemPrimaryTitle;

    @NonNull
    public final TextView remedyItemGroupitemSecondaryAction;

    @NonNull
    public final TextView remedyItemGroupitemTertiaryAction;

    private ItemGroupitemPrimaryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView remedyItemGroupitemPrimaryAction, @NonNull TextView remedyItemGroupitemPrimaryDescription, @NonNull ImageView remedyItemGroupitemPrimaryIcon, @NonNull TextView remedyItemGroupitemPrimaryTitle, @NonNull TextView remedyItemGroupitemSecondaryAction, @NonNull TextView remedyItemGroupitemTertiaryAction) {
        this.rootView = rootView;
        this.remedyItemGroupitemPrimaryAction = remedyItemGroupitemPrimaryAction;
        this.remedyItemGroupitemPrimaryDescription = remedyItemGroupitemPrimaryDescription;
        this.remedyItemGroupitemPrimaryIcon = remedyItemGroupitemPrimaryIcon;
        this.remedyItemGroupitemPrimaryTitle = remedyItemGroupitemPrimaryTitle;
        this.remedyItemGroupitemSecondaryAction = remedyItemGroupitemSecondaryAction;
        this.remedyItemGroupitemTertiaryAction = remedyItemGroupitemTertiaryAction;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupitemPrimaryBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup being attempted, so the shared throw can report which child
        // failed.
        int id;
        missingId: {
            // The root doubles as the container passed to the constructor, so rootView is this
            // same view, and the cast runs before any lookup.
            ConstraintLayout remedyItemGroupitemPrimaryContainer = (ConstraintLayout) rootView;
            id = RemedyResourceIds.remedy_item_groupitem_primary_action;
            TextView remedyItemGroupitemPrimaryAction = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (remedyItemGroupitemPrimaryAction != null) {
                id = RemedyResourceIds.remedy_item_groupitem_primary_description;
                TextView remedyItemGroupitemPrimaryDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (remedyItemGroupitemPrimaryDescription != null) {
                    id = RemedyResourceIds.remedy_item_groupitem_primary_icon;
                    ImageView remedyItemGroupitemPrimaryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (remedyItemGroupitemPrimaryIcon != null) {
                        id = RemedyResourceIds.remedy_item_groupitem_primary_title;
                        TextView remedyItemGroupitemPrimaryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        // Failed lookups for the action, description, icon, title and secondary
                        // action have no break of their own. Leaving their if statements lands at
                        // the end of the labeled block, just as a break would.
                        if (remedyItemGroupitemPrimaryTitle != null) {
                            id = RemedyResourceIds.remedy_item_groupitem_secondary_action;
                            TextView remedyItemGroupitemSecondaryAction = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (remedyItemGroupitemSecondaryAction != null) {
                                id = RemedyResourceIds.remedy_item_groupitem_tertiary_action;
                                TextView remedyItemGroupitemTertiaryAction = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (remedyItemGroupitemTertiaryAction != null) {
                                    // All six children were found, and the order of the arguments
                                    // matches the constructor's parameters one to one.
                                    return new ItemGroupitemPrimaryBinding(remedyItemGroupitemPrimaryContainer, remedyItemGroupitemPrimaryAction, remedyItemGroupitemPrimaryDescription, remedyItemGroupitemPrimaryIcon, remedyItemGroupitemPrimaryTitle, remedyItemGroupitemSecondaryAction, remedyItemGroupitemTertiaryAction);
                                }
                                // Only the tertiary action's failure uses an explicit break; the
                                // other failure paths reach the same point by falling through.
                                break missingId;
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout lacking only the description stops at the second lookup, so the
        // message names the description id and the icon is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemGroupitemPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a standalone view tree, and bind needs its root to be a ConstraintLayout.
        return bind(inflater.inflate(RemedyLayoutIds.remedy_item_groupitem_primary, null, false));
    }
}
