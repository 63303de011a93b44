/*
 * Binds a second calculator screen that holds a child fragment container, an error view container
 * and a loading screen under a ConstraintLayout root. bind requires the three children before
 * building the holder. inflate creates the root without a parent and binds it.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.dami_ui_components.custom_components.LoadingScreen;
import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class SweepingAccountsCalculatorV2Binding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;

    /**
     * Bound from child_fragment_container_view.
     */
    public final FrameLayout childFragmentContainer;

    public final FrameLayout errorViewContainer;

    /**
     * Bound from loading_container and typed as LoadingScreen.
     */
    public final LoadingScreen loadingContainer;

    private SweepingAccountsCalculatorV2Binding(
            ConstraintLayout rootView,
            FrameLayout childFragmentContainer,
            FrameLayout errorViewContainer,
            LoadingScreen loadingContainer,
            ConstraintLayout calculatorRoot) {
        this.rootView = rootView;
        this.childFragmentContainer = childFragmentContainer;
        this.errorViewContainer = errorViewContainer;
        this.loadingContainer = loadingContainer;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Three nested lookups; a failure at any of them leaves its id for the error path.
     */
    public static SweepingAccountsCalculatorV2Binding bind(View rootView) {
        int id = MoneyInViewIds.child_fragment_container_view;
        FrameLayout childFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (childFragmentContainer != null) {
            id = MoneyInViewIds.error_view_container;
            FrameLayout errorViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (errorViewContainer != null) {
                id = MoneyInViewIds.loading_container;
                LoadingScreen loadingContainer = (LoadingScreen) ViewBindings.findChildViewById(rootView, id);
                if (loadingContainer != null) {
                    // The root needs no lookup and is cast straight to ConstraintLayout, so only a
                    // wrong root type fails here, with ClassCastException.
                    ConstraintLayout calculatorRoot = (ConstraintLayout) rootView;
                    return new SweepingAccountsCalculatorV2Binding(
                            (ConstraintLayout) rootView,
                            childFragmentContainer,
                            errorViewContainer,
                            loadingContainer,
                            calculatorRoot);
                }
            }
        }
        // Example: with child_fragment_container_view present and error_view_container absent, id
        // holds MoneyInViewIds.error_view_container, and loading_container is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Uses a null parent and attachToRoot false, so attaching getRoot() is the caller's job.
     */
    public static SweepingAccountsCalculatorV2Binding inflate(LayoutInflater inflater) {
        return bind(
                inflater.inflate(
                        LayoutIds.moneyin_v2_fragment_sweeping_accounts_calculator_v2,
                        null,
                        false));
    }
}
