/*
 * Binds the multiple linear bar layout, whose FrameLayout root doubles as the container, and
 * requires one inner FrameLayout found by ID; inflate builds the layout without a parent and hands
 * it to bind.
 */
package com.quanerex.android.credits.ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.credits.ui_components.components.ComponentIds;
import com.quanerex.android.credits.ui_components.components.ComponentLayouts;

public final class MultipleLinearBarBinding implements ViewBinding {

    public final FrameLayout rootView;

    /**
     * Same object as rootView, because bind passes the cast root for both parameters.
     */
    public final FrameLayout multipleLinearBarContainer;

    public final FrameLayout multipleLinearBarLayout;

    private MultipleLinearBarBinding(
        FrameLayout rootView, FrameLayout multipleLinearBarContainer, FrameLayout multipleLinearBarLayout) {
        this.rootView = rootView;
        this.multipleLinearBarContainer = multipleLinearBarContainer;
        this.multipleLinearBarLayout = multipleLinearBarLayout;
    }

    public static MultipleLinearBarBinding bind(View rootView) {
        // The cast happens before any lookup, so a root that is not a FrameLayout fails with
        // ClassCastException even if the inner layout exists.
        FrameLayout container = (FrameLayout) rootView;
        int i = ComponentIds.multiple_linear_bar_layout;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
        if (frameLayout != null) {
            return new MultipleLinearBarBinding(container, container, frameLayout);
        }
        // Only one ID is ever tried, so the message always names multiple_linear_bar_layout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static MultipleLinearBarBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(ComponentLayouts.credits_ui_components_multiple_linear_bar_layout, null, false));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
