/*
 * A view binding for a layout made of a single view, so rootView and separatorView hold the same
 * object. The inflate overloads inflate without attaching, add the root to the parent themselves
 * when asked, and then pass the root to bind, which builds the binding.
 */
package com.quanerex.android.xprod_flox_components.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.xprod_flox_components.core.R;

/**
 * The binding of layout xprod_flox_components_core_separator: its root is the separator view.
 */
public final class SeparatorBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View separatorView;

    private SeparatorBinding(@NonNull View rootView, @NonNull View separatorView) {
        this.rootView = rootView;
        this.separatorView = separatorView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which is what bind needs; the parent still supplies the layout params.
        View root = inflater.inflate(R.layout.xprod_flox_components_core_separator, parent, false);
        if (attachToParent) {
            // The parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeparatorBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SeparatorBinding(rootView, rootView);
    }
}
