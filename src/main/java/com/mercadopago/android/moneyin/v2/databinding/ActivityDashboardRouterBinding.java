/*
 * Binds the dashboard router layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind, which finds the one required child container and wraps both
 * in an immutable holder. If the child is absent, bind throws a NullPointerException naming its ID
 * instead of returning a partial binding.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDashboardRouterBinding implements ViewBinding {
    @NonNull
    public final FrameLayout errorViewContainer;

    @NonNull
    public final ConstraintLayout rootView;

    private ActivityDashboardRouterBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull FrameLayout errorViewContainer) {
        this.rootView = rootView;
        this.errorViewContainer = errorViewContainer;
    }

    @NonNull
    public static ActivityDashboardRouterBinding bind(@NonNull View rootView) {
        int id;
        // The ID is assigned inside the call, so when the lookup returns null, id still holds the
        // ID that failed for the error message; findChildViewById searches below rootView, not
        // rootView itself.
        FrameLayout errorViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id = com.mercadopago.android.moneyin.v2.MoneyInViewIds.error_view_container);
        if (errorViewContainer != null) {
            // The root is cast only after the child is found, so a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new ActivityDashboardRouterBinding((ConstraintLayout) rootView, errorViewContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityDashboardRouterBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(com.mercadopago.android.moneyin.v2.LayoutIds.moneyin_v2_activity_dashboard_router, null, false);
        return bind(root);
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
