/*
 * Binds the Pix home list item layout. It holds a chevron, a description text, an icon and a title
 * inside a root ConstraintLayout that is exposed as both rootView and container. bind checks those
 * four children in that order and throws, naming the first absent ID. inflate creates the layout
 * with no parent and calls bind.
 */
package com.quanerex.android.da_management.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.da_management.DaManagementIds;
import com.quanerex.android.da_management.LayoutIds;

public final class PixHomeListItemBinding implements ViewBinding {
    public final ImageView chevron;
    public final ConstraintLayout container;
    public final ImageView icon;
    public final ConstraintLayout rootView;
    public final TextView title;

    private PixHomeListItemBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, ImageView imageView2, ConstraintLayout constraintLayout2, TextView textView2) {
        this.rootView = constraintLayout;
        this.chevron = imageView;
        this.icon = imageView2;
        this.container = constraintLayout2;
        this.title = textView2;
    }

    /**
     * id tracks the ID being looked up for the chevron, description and icon. The title lookup
     * uses titleId and copies it into id only on failure, so a missing title is still reported by
     * name.
     */
    public static PixHomeListItemBinding bind(View view) {
        int id = DaManagementIds.chevron;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = DaManagementIds.description;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = DaManagementIds.icon;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    // The root is cast after the first three children are found. A missing
                    // chevron, description or icon is therefore reported before any
                    // ClassCastException.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    int titleId = DaManagementIds.title;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, titleId);
                    if (textView2 != null) {
                        // The cast root is passed twice, so rootView and container are the same
                        // object.
                        return new PixHomeListItemBinding(constraintLayout, imageView, textView, imageView2, constraintLayout, textView2);
                    }
                    id = titleId;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PixHomeListItemBinding inflate(LayoutInflater layoutInflater) {
        // Inflated without a parent and not attached. The caller places getRoot() into a
        // hierarchy.
        View view = layoutInflater.inflate(LayoutIds.da_management_pix_home_list_item, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
