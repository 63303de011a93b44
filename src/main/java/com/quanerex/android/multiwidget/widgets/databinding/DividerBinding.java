/*
 * Binds an inflated divider layout, exposing the divider view and the ConstraintLayout holding it
 * next to the root. bind finds the divider first and the container second, and throws naming
 * whichever is missing first.
 */
package com.quanerex.android.multiwidget.widgets.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.multiwidget.widgets.WidgetIds;

public final class DividerBinding implements ViewBinding {
    public final ConstraintLayout container;
    /**
     * Typed as plain View, matching the uncast lookup in bind.
     */
    public final View divider;
    public final View rootView;

    private DividerBinding(View view, View view2, ConstraintLayout constraintLayout) {
        this.rootView = view;
        this.divider = view2;
        this.container = constraintLayout;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static DividerBinding bind(View view) {
        int id = WidgetIds.wallet_home_divider;
        // No cast is applied here, so a view of any class with this id is accepted; only the
        // container lookup below can fail on class.
        View dividerView = ViewBindings.findChildViewById(view, id);
        if (dividerView != null) {
            id = WidgetIds.wallet_home_divider_container;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                return new DividerBinding(view, dividerView, constraintLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
