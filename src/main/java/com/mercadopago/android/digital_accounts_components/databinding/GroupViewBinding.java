/*
 * Gives typed access to the inflated group layout. Inflate builds the layout from
 * LayoutResources.da_components_group_view, bind wraps a view that already exists, and both end in
 * the private constructor whose root getRoot returns.
 */
package com.mercadopago.android.digital_accounts_components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mercadopago.android.digital_accounts_components.LayoutResources;

/**
 * Binding of da_components_group_view, the way view binding generates it. GroupView reads no view of it, so it holds
 * the root only.
 */
public final class GroupViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private GroupViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GroupViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GroupViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, and parent only supplies its layout params.
        // Attaching is a separate addView, so a true attachToParent adds the root exactly once.
        View root = inflater.inflate(LayoutResources.da_components_group_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GroupViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast expects a LinearLayout at the layout's root; any other view type throws
        // ClassCastException here.
        return new GroupViewBinding((LinearLayout) rootView);
    }
}
