/*
 * Binds the second calculator layout, whose ConstraintLayout root holds a child-fragment
 * container, an error container and a loading screen. bind finds these in that order and throws,
 * naming the first one it cannot find.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.dami_ui_components.custom_components.LoadingScreen;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.R;

public final class DomiCalculatorV2Binding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout childFragmentContainer;
    public final FrameLayout errorViewContainer;
    public final LoadingScreen loadingContainer;

    private DomiCalculatorV2Binding(ConstraintLayout constraintLayout, FrameLayout frameLayout, ConstraintLayout constraintLayout2, FrameLayout frameLayout2, LoadingScreen loadingScreen) {
        this.rootView = constraintLayout;
        this.childFragmentContainer = frameLayout;
        this.errorViewContainer = frameLayout2;
        this.loadingContainer = loadingScreen;
    }

    public static DomiCalculatorV2Binding bind(View view) {
        int id = R.id.child_fragment_container_view;
        FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            // This cast runs once the fragment container is found, so a root of another type fails
            // with ClassCastException before the error and loading views are checked.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = R.id.error_view_container;
            FrameLayout frameLayout2 = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (frameLayout2 != null) {
                id = R.id.loading_container;
                LoadingScreen loadingScreen = (LoadingScreen) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (loadingScreen != null) {
                    // The root is passed twice because the constructor takes it in the first and
                    // third positions; the arguments must follow the constructor's order.
                    return new DomiCalculatorV2Binding(constraintLayout, frameLayout, constraintLayout, frameLayout2, loadingScreen);
                }
            }
        }
        // For example, a missing loading_container leaves id on that ID, and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DomiCalculatorV2Binding inflate(LayoutInflater layoutInflater) {
        // The inflated root is detached; the caller attaches getRoot() itself.
        return bind(layoutInflater.inflate(LayoutIds.moneyin_v2_fragment_domi_calculator_v2, null, false));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
