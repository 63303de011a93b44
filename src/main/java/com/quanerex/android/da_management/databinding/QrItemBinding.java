/*
 * Binds a QR item row with title, description, an icon, an icon button, an image and a status icon
 * under a ConstraintLayout root. bind resolves six child IDs in a fixed nested order, building the
 * binding only when every one is found and otherwise throwing with the first missing ID's resource
 * name. inflate produces a detached tree and feeds it to bind, and getRoot returns that tree's top
 * view so the caller can attach it.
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

/**
 * Each public field is set once in the private constructor from a view bind has already found, so
 * none is null on a constructed binding.
 */
public final class QrItemBinding implements ViewBinding {
    public final TextView description;
    public final ImageView icon;
    public final ImageView iconButton;
    public final ImageView image;
    /**
     * Like icon, iconButton and image, this is a plain ImageView; all four come from distinct IDs.
     */
    public final ImageView statusIcon;
    public final ConstraintLayout root;
    public final TextView title;

    /**
     * Four ImageView parameters sit in a row and are matched only by position, so reordering them
     * in bind would compile yet swap the images. Example: the fifth argument becomes statusIcon.
     */
    private QrItemBinding(ConstraintLayout rootView, TextView textView, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView2) {
        this.root = rootView;
        this.description = textView;
        this.icon = imageView;
        this.iconButton = imageView2;
        this.image = imageView3;
        this.statusIcon = imageView4;
        this.title = textView2;
    }

    /**
     * Order is description, icon, icon button, image, status icon, title; each lookup runs only
     * after the previous one succeeded.
     */
    public static QrItemBinding bind(View rootView) {
        int id = DaManagementIds.da_qr_item_description;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            id = DaManagementIds.da_qr_item_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = DaManagementIds.da_qr_item_icon_button;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageView2 != null) {
                    id = DaManagementIds.da_qr_item_image;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageView3 != null) {
                        id = DaManagementIds.da_qr_item_status_icon;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imageView4 != null) {
                            id = DaManagementIds.da_qr_item_title;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textView2 != null) {
                                // The root cast happens only here, after all six children are
                                // found, so a wrong root type fails last.
                                return new QrItemBinding((ConstraintLayout) rootView, textView, imageView, imageView2, imageView3, imageView4, textView2);
                            }
                        }
                    }
                }
            }
        }
        // Example: description, icon and icon button found but image missing leaves id at the
        // image ID, which the message names.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static QrItemBinding inflate(LayoutInflater inflater) {
        // No parent is given to the inflater, so the returned view is detached.
        return bind(inflater.inflate(LayoutIds.da_management_qr_item, null, false));
    }

    /**
     * Returns the same ConstraintLayout that bind received as its root.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}
