/*
 * Binds a layout with a single required child, an error container, to a typed field next to its
 * root. inflate builds the tree without a parent and passes the root to bind.
 */
package com.mercadopago.android.moneyin.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mercadopago.android.moneyin.v2.LayoutIds;
import com.mercadopago.android.moneyin.v2.MoneyInViewIds;

public final class RecurrenceRouterBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout errorViewContainer;

    private RecurrenceRouterBinding(ConstraintLayout rootView, FrameLayout errorViewContainer) {
        this.rootView = rootView;
        this.errorViewContainer = errorViewContainer;
    }

    /**
     * One lookup needs no labelled block: if it fails, control goes straight to the throw with id
     * still set to error_view_container.
     */
    public static RecurrenceRouterBinding bind(View view) {
        int id;
        id = MoneyInViewIds.error_view_container;
        FrameLayout errorViewContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (errorViewContainer != null) {
            // Casts the root here, so a root that is not a ConstraintLayout raises
            // ClassCastException even though the child was found.
            return new RecurrenceRouterBinding((ConstraintLayout) view, errorViewContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static RecurrenceRouterBinding inflate(LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the caller must attach the returned
        // root.
        return bind(inflater.inflate(LayoutIds.moneyin_v2_activity_recurrence_router, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
