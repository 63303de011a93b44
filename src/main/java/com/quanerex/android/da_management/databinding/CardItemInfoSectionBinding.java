/*
 * Binds an info-section row of chevron, icon, title and subtitle inside a ConstraintLayout. bind
 * checks four child IDs in a fixed order, stopping at the first missing one and reporting it by
 * resource name. inflate produces a detached tree and routes it through bind, so both entry points
 * share the same checks.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class CardItemInfoSectionBinding implements ViewBinding {
    public final ImageView chevron;
    /**
     * Refers to the same ConstraintLayout as root; bind casts the root view once and passes it for
     * both.
     */
    public final ConstraintLayout content;
    public final ImageView icon;
    public final ConstraintLayout root;
    public final AndesTextView subtitle;
    public final AndesTextView title;

    private CardItemInfoSectionBinding(ConstraintLayout rootView, ImageView imageView, ConstraintLayout constraintLayout, ImageView imageView2, AndesTextView andesTextView, AndesTextView andesTextView2) {
        this.root = rootView;
        this.chevron = imageView;
        this.content = constraintLayout;
        this.icon = imageView2;
        this.subtitle = andesTextView;
        this.title = andesTextView2;
    }

    /**
     * Order of checks is chevron, icon, subtitle, title; a binding is built only when all four are
     * present.
     */
    public static CardItemInfoSectionBinding bind(View rootView) {
        int id = DaManagementIds.chevron;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            // The root cast sits between lookups, so a root of the wrong type fails with
            // ClassCastException only after the chevron was found.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            id = DaManagementIds.icon;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView2 != null) {
                id = DaManagementIds.subtitle;
                AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                if (andesTextView != null) {
                    id = DaManagementIds.title;
                    AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(rootView, id);
                    if (andesTextView2 != null) {
                        return new CardItemInfoSectionBinding((ConstraintLayout) rootView, imageView, constraintLayout, imageView2, andesTextView, andesTextView2);
                    }
                }
            }
        }
        // id still holds the last ID tried, which is the first missing view. Example: chevron and
        // icon found, subtitle absent, so the message names the subtitle ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static CardItemInfoSectionBinding inflate(LayoutInflater inflater) {
        // attachToRoot is false and no parent is passed, so layout parameters come from whatever
        // container the caller later adds the root to.
        return bind(inflater.inflate(LayoutIds.da_management_card_item_info_section, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
