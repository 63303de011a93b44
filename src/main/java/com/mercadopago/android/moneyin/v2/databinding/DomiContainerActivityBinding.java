/*
 * Binds the container screen's layout and exposes its error view container. bind first requires
 * error_view_container, then fragment_container_view, and throws a NullPointerException naming
 * whichever is missing first. inflate builds the layout with no parent and passes it to bind.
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

public final class DomiContainerActivityBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout errorViewContainer;

    private DomiContainerActivityBinding(ConstraintLayout rootView, FrameLayout errorViewContainer, FragmentContainerView fragmentContainerView) {
        this.rootView = rootView;
        this.errorViewContainer = errorViewContainer;
    }

    public static DomiContainerActivityBinding bind(View rootView) {
        int id = MoneyInViewIds.error_view_container;
        FrameLayout errorViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if(errorViewContainer != null) {
            // The fragment container must exist for binding to succeed; if this lookup fails, the
            // message names fragment_container_view.
            id = MoneyInViewIds.fragment_container_view;
            FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if(fragmentContainerView != null) {
                // rootView is cast to ConstraintLayout only after both lookups succeed, so a wrong
                // root type surfaces here as ClassCastException.
                return new DomiContainerActivityBinding((ConstraintLayout) rootView, errorViewContainer, fragmentContainerView);
            }
        }
        // id holds the last id tried, which is the missing one; getResourceName turns it into its
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DomiContainerActivityBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(LayoutIds.moneyin_v2_activity_domi_container, null, false);
        return bind(view);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
