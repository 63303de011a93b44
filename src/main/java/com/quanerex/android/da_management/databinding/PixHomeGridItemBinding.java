/*
 * Holds one grid cell: an inner ConstraintLayout, an icon, a badge pill and a title, all found
 * under a ConstraintLayout root. bind checks the four ids in order and builds the holder only when
 * every view is present. inflate creates the cell with no parent, leaving the caller to attach it.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.badge.AndesBadgePill;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class PixHomeGridItemBinding implements ViewBinding {
    /**
     * gridItem is looked up among the root's descendants, so it is a different view from root even
     * though both are ConstraintLayouts.
     */
    public final ConstraintLayout gridItem;
    public final ImageView icon;
    public final AndesBadgePill pixBadge;
    public final ConstraintLayout root;
    public final AndesTextView title;

    /**
     * The constructor stores each argument in one field and performs no checks; fields are
     * non-null only because bind refuses to call it otherwise.
     */
    private PixHomeGridItemBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, AndesBadgePill andesBadgePill, AndesTextView andesTextView) {
        this.root = constraintLayout;
        this.gridItem = constraintLayout2;
        this.icon = imageView;
        this.pixBadge = andesBadgePill;
        this.title = andesTextView;
    }

    /**
     * The badge is required: a cell layout without the pix_bagde child throws even when the icon
     * and title are present. The message names pix_bagde because i was set to it just before that
     * lookup.
     */
    public static PixHomeGridItemBinding bind(View view) {
        int i = DaManagementIds.grid_item;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = DaManagementIds.icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = DaManagementIds.pix_bagde;
                AndesBadgePill andesBadgePill = (AndesBadgePill) ViewBindings.findChildViewById(view, i);
                if (andesBadgePill != null) {
                    i = DaManagementIds.title;
                    AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
                    if (andesTextView != null) {
                        return new PixHomeGridItemBinding((ConstraintLayout) view, constraintLayout, imageView, andesBadgePill, andesTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static PixHomeGridItemBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.da_management_pix_home_grid_item, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
