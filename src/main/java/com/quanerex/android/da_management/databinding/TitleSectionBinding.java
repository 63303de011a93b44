/*
 * Binds a screen title section: title and description texts plus a link made of a container, a
 * text and an icon, all under a ConstraintLayout root. bind casts the root first, then finds five
 * children in a fixed order and builds the binding only when all of them exist. The first absent
 * child is named in a NullPointerException. inflate creates the layout detached and hands it to
 * bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class TitleSectionBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Holds the same view object as root, because bind supplies rootView for both.
     */
    public final ConstraintLayout container;
    public final AndesTextView linkText;
    public final ConstraintLayout linkContainer;
    public final ImageView linkIcon;
    public final AndesTextView screenDescription;
    public final AndesTextView screenTitle;

    private TitleSectionBinding(@NonNull ConstraintLayout root,
        @NonNull ConstraintLayout container, @NonNull AndesTextView linkText,
        @NonNull ConstraintLayout linkContainer, @NonNull ImageView linkIcon,
        @NonNull AndesTextView screenDescription, @NonNull AndesTextView screenTitle) {
        this.root = root;
        this.container = container;
        this.linkText = linkText;
        this.linkContainer = linkContainer;
        this.linkIcon = linkIcon;
        this.screenDescription = screenDescription;
        this.screenTitle = screenTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    public static TitleSectionBinding bind(@NonNull View rootView) {
        // Casting before the lookups means a root that is not a ConstraintLayout throws
        // ClassCastException before any child is checked.
        ConstraintLayout container = (ConstraintLayout) rootView;

        // On a missing child view, id holds the resource that was not found.
        int id;
        missingId:
        {
            // The order is link, link_container, link_icon, screen_description, screen_title; if
            // link_icon and screen_title are both absent, only link_icon is reported.
            id = DaManagementIds.link;
            // A child under this id that is not an AndesTextView fails the cast with
            // ClassCastException rather than reaching the null check.
            AndesTextView linkText = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (linkText == null) {
                break missingId;
            }

            id = DaManagementIds.link_container;
            ConstraintLayout linkContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (linkContainer == null) {
                break missingId;
            }

            id = DaManagementIds.link_icon;
            ImageView linkIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (linkIcon == null) {
                break missingId;
            }

            id = DaManagementIds.screen_description;
            AndesTextView screenDescription = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (screenDescription == null) {
                break missingId;
            }

            id = DaManagementIds.screen_title;
            AndesTextView screenTitle = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (screenTitle == null) {
                break missingId;
            }

            return new TitleSectionBinding((ConstraintLayout) rootView, container, linkText,
                linkContainer, linkIcon, screenDescription, screenTitle);
        }
        // Reached only through a break; getResourceName gives the id's package:type/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TitleSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the XML root's layout attributes are not applied,
        // and the caller must attach getRoot().
        return bind(inflater.inflate(LayoutIds.da_management_title_section, null , false));
    }
}
