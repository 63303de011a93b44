/*
 * Wraps the container activity layout, whose root FrameLayout is itself the container, so bind
 * does no child lookups and only checks and casts the root.
 */
package com.quanerex.android.congrats.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.congrats.CongratsLayouts;

public final class ContainerActivityBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    private ContainerActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout containerLayout) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ContainerActivityBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(CongratsLayouts.congrats_sdk_container_activity, null, false);
        return bind(root);
    }

    @NonNull
    public static ContainerActivityBinding bind(@NonNull View rootView) {
        // This check runs despite @NonNull, so a null root fails here with the message rootView
        // and not later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a FrameLayout.
        FrameLayout containerLayout = (FrameLayout) rootView;
        return new ContainerActivityBinding(containerLayout, containerLayout);
    }
}
