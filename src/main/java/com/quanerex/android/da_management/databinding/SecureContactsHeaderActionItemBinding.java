/*
 * Binds one header action item layout: bind requires a CardView, two ImageViews and two TextViews
 * under a ConstraintLayout root and exposes them as fields, and inflate creates the item
 * unattached for bind. The icon and title ids are the same ones SecureContactsEmptyScreenBinding
 * uses, but each lookup is confined to the tree of the view passed in.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class SecureContactsHeaderActionItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The CardView is found via action_card. The other four views are searched from rootView, not
     * from inside this card.
     */
    public final CardView actionCard;
    public final ImageView actionIcon;
    public final TextView description;
    public final ImageView icon;
    public final TextView title;

    private SecureContactsHeaderActionItemBinding(@NonNull ConstraintLayout root, @NonNull CardView actionCard, @NonNull ImageView actionIcon, @NonNull TextView description, @NonNull ImageView icon, @NonNull TextView title) {
        this.rootView = root;
        this.actionCard = actionCard;
        this.actionIcon = actionIcon;
        this.description = description;
        this.icon = icon;
        this.title = title;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static SecureContactsHeaderActionItemBinding bind(@NonNull View rootView) {
        // Five lookups run in the order action_card, action_icon, description, icon, title, and id
        // is reset before each. The exception therefore names the first absent view: a missing
        // description is reported even when icon and title are missing too.
        int id = DaManagementIds.action_card;
        CardView actionCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (actionCard != null) {
            id = DaManagementIds.action_icon;
            ImageView actionIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (actionIcon != null) {
                id = DaManagementIds.description;
                TextView description = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (description != null) {
                    id = DaManagementIds.icon;
                    ImageView icon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (icon != null) {
                        id = DaManagementIds.title;
                        TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            // The cast to ConstraintLayout happens only after all five lookups
                            // succeed.
                            return new SecureContactsHeaderActionItemBinding((ConstraintLayout) rootView, actionCard, actionIcon, description, icon, title);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SecureContactsHeaderActionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater does not apply the root's layout_ attributes from XML, and
        // the caller must attach the view itself.
        return bind(inflater.inflate(LayoutIds.da_management_secure_contacts_header_action_item, null, false));
    }
}
