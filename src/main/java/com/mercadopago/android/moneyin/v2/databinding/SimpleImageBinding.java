/*
 * Binds a layout made of a LinearLayout root and one image view. bind finds the image by ID, and
 * inflate creates the tree detached before calling bind.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.R;

public final class SimpleImageBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView regulationImage;

    private SimpleImageBinding(LinearLayout linearLayout, ImageView imageView) {
        this.rootView = linearLayout;
        this.regulationImage = imageView;
    }

    public static SimpleImageBinding bind(View view) {
        int id = R.id.img_regulation_image;
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            // The root must be a LinearLayout; any other root type fails this cast with
            // ClassCastException.
            return new SimpleImageBinding((LinearLayout) view, imageView);
        }
        // Reached only when img_regulation_image is absent, and the message names that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SimpleImageBinding inflate(LayoutInflater layoutInflater) {
        // The caller attaches getRoot() itself.
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_simple_image, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
