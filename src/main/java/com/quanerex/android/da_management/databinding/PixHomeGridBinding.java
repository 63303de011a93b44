/*
 * Binds a grid screen layout made of a RecyclerView, a screen title, and a link with its icon, all
 * under a ConstraintLayout root. bind resolves the four children in order and returns the holder
 * only when all of them exist. inflate creates the layout with no parent and delegates to bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class PixHomeGridBinding implements ViewBinding {
    public final AndesTextView link;
    public final ImageView linkIcon;
    public final RecyclerView recycler;
    public final ConstraintLayout root;
    public final AndesTextView screenTitle;

    /**
     * The two AndesTextView parameters differ only by position: the first becomes link, the second
     * screenTitle.
     */
    private PixHomeGridBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, AndesTextView andesTextView, ImageView imageView, AndesTextView andesTextView2) {
        this.root = constraintLayout;
        this.recycler = recyclerView;
        this.link = andesTextView;
        this.linkIcon = imageView;
        this.screenTitle = andesTextView2;
    }

    /**
     * The recycler is looked up first and the screen title last. Because i tracks the current id,
     * a layout missing both the link and the screen title reports only link, the first one
     * reached.
     */
    public static PixHomeGridBinding bind(View view) {
        int i = DaManagementIds.grid_recycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            i = DaManagementIds.link;
            AndesTextView andesTextView = (AndesTextView) ViewBindings.findChildViewById(view, i);
            if (andesTextView != null) {
                i = DaManagementIds.link_icon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = DaManagementIds.screen_title;
                    AndesTextView andesTextView2 = (AndesTextView) ViewBindings.findChildViewById(view, i);
                    if (andesTextView2 != null) {
                        return new PixHomeGridBinding((ConstraintLayout) view, recyclerView, andesTextView, imageView, andesTextView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * The root's layout_ attributes are not resolved against a parent here, so the caller decides
     * where to attach getRoot().
     */
    public static PixHomeGridBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.da_management_pix_home_grid, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
