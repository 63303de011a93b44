/*
 * Gives typed access to one benefit row of the buy-level widget: a ConstraintLayout holding a
 * label TextView and a logo of type LoyaltyCardDraweeView. inflate creates the row detached from
 * any parent, and bind looks up the label and then the logo, returning a binding only when both
 * exist.
 */
package com.quanerex.android.loyalty_ui_components.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.android.loyalty_ui_components.components.LayoutRes;
import com.quanerex.android.loyalty_ui_components.components.ResourceIds;
import com.quanerex.android.loyalty_ui_components.components.crossselling.LoyaltyCardDraweeView;

public final class BuyLevelBenefitBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView benefitLabel;

    @NonNull
    public final LoyaltyCardDraweeView benefitLogo;

    private BuyLevelBenefitBinding(@NonNull ConstraintLayout root, @NonNull TextView benefitLabel, @NonNull LoyaltyCardDraweeView benefitLogo) {
        this.root = root;
        this.benefitLabel = benefitLabel;
        this.benefitLogo = benefitLogo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static BuyLevelBenefitBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the caller adds getRoot() to a container itself, and layout params
        // declared on the row's root are not generated at inflation.
        return BuyLevelBenefitBinding.bind(inflater.inflate(LayoutRes.loyalty_ui_components_buy_level_widget_body_benefit, null, false));
    }

    @NonNull
    public static BuyLevelBenefitBinding bind(@NonNull View rootView) {
        int id;
        View view;
        // The order matters for the error: if the label is missing, the logo is never searched and
        // the message names the label id.
        id = ResourceIds.loy_buy_level_body_benefit_label;
        view = ViewBindings.findChildViewById(rootView, id);
        if (view != null) {
            TextView benefitLabel = (TextView) view;
            id = ResourceIds.loy_buy_level_body_benefit_logo;
            view = ViewBindings.findChildViewById(rootView, id);
            if (view != null) {
                LoyaltyCardDraweeView benefitLogo = (LoyaltyCardDraweeView) view;
                // The root is cast last, so a root that is not a ConstraintLayout fails only after
                // both children are found.
                return new BuyLevelBenefitBinding((ConstraintLayout) rootView, benefitLabel, benefitLogo);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
