/*
 * Binds a title section with a screen title and a link made of a container, a text and an icon,
 * all under a ConstraintLayout root. Unlike TitleSectionBinding, it has no description and types
 * the title as a plain TextView. bind checks four children in a fixed order and builds the binding
 * only when all of them exist, otherwise throwing a NullPointerException naming the first absent
 * id. inflate creates the layout detached and passes it to bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class TitleSizeSectionBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AndesTextView link;
    public final ConstraintLayout linkContainer;
    public final ImageView linkIcon;
    public final TextView screenTitle;

    private TitleSizeSectionBinding(@NonNull ConstraintLayout root, @NonNull AndesTextView link,
        @NonNull ConstraintLayout linkContainer, @NonNull ImageView linkIcon,
        @NonNull TextView screenTitle) {
        this.root = root;
        this.link = link;
        this.linkContainer = linkContainer;
        this.linkIcon = linkIcon;
        this.screenTitle = screenTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * The order is link, link_container, link_icon, screen_title; if link and screen_title are
     * both absent, only link is named. The root is cast last, so a non-ConstraintLayout root is
     * caught only once all four children exist.
     */
    public static TitleSizeSectionBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the resource that was not found.
        int id;
        missingId:
        {
            id = DaManagementIds.link;
            AndesTextView link = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
            if (link == null) {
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

            id = DaManagementIds.screen_title;
            // Casting to TextView accepts any subclass of it found under screen_title.
            TextView screenTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (screenTitle == null) {
                break missingId;
            }

            return new TitleSizeSectionBinding((ConstraintLayout) rootView, link, linkContainer,
                    linkIcon, screenTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the id's package:type/entry name, so the message shows which
        // layout child was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TitleSizeSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is returned detached, with its XML root layout attributes unapplied, so the
        // caller must attach getRoot().
        return bind(inflater.inflate(LayoutIds.da_management_title_size_section, null , false));
    }
}
