/*
 * Holds one inflated simple-image tree: the root LinearLayout and its single ImageView. inflate
 * builds the tree and passes it to bind, which finds image_view and builds the binding, or throws
 * naming image_view if it is absent.
 */
package com.quanerex.android.dami_ui_components.ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.dami_ui_components.ui_components.R;

/**
 * Binding of dami_ui_components_simple_image, the way view binding generates it, with the views SimpleImage reads.
 */
public final class SimpleImageBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    private SimpleImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SimpleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here. Attaching happens below, so root is the
        // layout's top view, never the parent.
        View root = inflater.inflate(R.layout.dami_ui_components_simple_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
        id = R.id.image_view;
        // Searches the root's descendants only, so an id on the root itself does not count. A null
        // result sends control to the error path.
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            break missingId;
        }

        return new SimpleImageBinding((LinearLayout) rootView, imageView);
        }
        // With a single lookup, id here can only be R.id.image_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
