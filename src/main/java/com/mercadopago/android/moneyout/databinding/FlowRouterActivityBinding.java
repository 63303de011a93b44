/*
 * Binds a layout whose only tracked view is its ConstraintLayout root, so bind performs no child
 * lookups and only guards against a null view.
 */
package com.mercadopago.android.moneyout.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mercadopago.android.moneyout.LayoutResources;

public final class FlowRouterActivityBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    private FlowRouterActivityBinding(ConstraintLayout constraintLayout) {
        rootView = constraintLayout;
    }

    public static FlowRouterActivityBinding bind(View view) {
        // A null view throws NullPointerException with the bare message rootView instead of a
        // resource name, because there is no child id to report.
        if (view != null) {
            return new FlowRouterActivityBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    public static FlowRouterActivityBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutResources.moneyout_flow_router_activity, null, false));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
