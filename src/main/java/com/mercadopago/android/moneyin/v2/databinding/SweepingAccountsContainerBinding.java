/*
 * Binds a layout that requires an error container and a fragment container as children, keeping
 * the error container and root as fields. inflate creates the tree without a parent and passes the
 * root to bind. bind throws, naming the first missing id, unless both children exist.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class SweepingAccountsContainerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout errorViewContainer;

    /**
     * Private, so instances come only from bind once both children are found.
     */
    private SweepingAccountsContainerBinding(
        ConstraintLayout rootView,
        FrameLayout errorViewContainer,
        FragmentContainerView fragmentContainerView) {
        this.rootView = rootView;
        this.errorViewContainer = errorViewContainer;
    }

    /**
     * The fragment container is looked up only after the error container is found. If the first
     * lookup fails, the message names error_view_container. If only the second fails, id has moved
     * on, and the message names fragment_container_view.
     */
    public static SweepingAccountsContainerBinding bind(View view) {
        int id;
        id = MoneyInViewIds.error_view_container;
        FrameLayout errorViewContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (errorViewContainer != null) {
            id = MoneyInViewIds.fragment_container_view;
            FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
            if (fragmentContainerView != null) {
                // The root cast happens last, so a root that is not a ConstraintLayout fails only
                // after both children exist.
                return new SweepingAccountsContainerBinding((ConstraintLayout) view, errorViewContainer,
                    fragmentContainerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SweepingAccountsContainerBinding inflate(LayoutInflater inflater) {
        // Inflated detached, because the parent is null and attachToRoot is false; the caller
        // attaches getRoot().
        return bind(inflater.inflate(LayoutIds.moneyin_v2_activity_sweeping_accounts_container, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
