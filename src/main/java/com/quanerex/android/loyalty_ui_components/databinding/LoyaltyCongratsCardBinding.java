/*
 * Binds the congrats card layout, whose ConstraintLayout root holds a gradient view and a congrats
 * header view. inflate creates the layout without a parent and hands it to bind, which requires
 * both children and fails on the first one that is absent.
 */
package com.quanerex.android.loyalty_ui_components.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.loyalty_ui_components.R;
import com.quanerex.android.loyalty_ui_components.components.LoyaltyCongratsHeaderView;
import com.quanerex.android.mlbusinesscomponents.components.loyalty.offergradient.MLBusinessLoyaltyCongratsGradientView;

public final class LoyaltyCongratsCardBinding implements ViewBinding {
    public final MLBusinessLoyaltyCongratsGradientView gradientView;
    public final LoyaltyCongratsHeaderView headerView;
    public final ConstraintLayout rootView;

    private LoyaltyCongratsCardBinding(ConstraintLayout rootView, MLBusinessLoyaltyCongratsGradientView gradientView,
        LoyaltyCongratsHeaderView headerView) {
        this.rootView = rootView;
        this.gradientView = gradientView;
        this.headerView = headerView;
    }

    /**
     * The gradient view is searched for first, so when both children are absent the exception
     * names the gradient view's ID.
     */
    public static LoyaltyCongratsCardBinding bind(View rootView) {

        int id;
        missingId: {
            id = R.id.loyalty_ui_congrats_gradient_view;
            MLBusinessLoyaltyCongratsGradientView gradientView = (MLBusinessLoyaltyCongratsGradientView) ViewBindings.findChildViewById(rootView, id);
            if (gradientView == null) {
                break missingId;
            }

            id = R.id.loyalty_ui_congrats_header_view;
            LoyaltyCongratsHeaderView headerView = (LoyaltyCongratsHeaderView) ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            // The root is cast only after both children are found; a root that is not a
            // ConstraintLayout raises ClassCastException here.
            return new LoyaltyCongratsCardBinding((ConstraintLayout) rootView, gradientView, headerView);
        }
        // id still holds the ID of the failed search, which gives the message the missing view's
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The returned binding's root is not attached to any parent; the caller must add getRoot to a
     * view hierarchy.
     */
    public static LoyaltyCongratsCardBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.loyalty_ui_components_loyalty_congrats_card, null, false);
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
