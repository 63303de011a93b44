/*
 * Binds a benefit item layout that consists of a single info view, exposed both as root and as
 * benefitInfoView. No child lookups happen, so there is no missing-view path.
 */
package com.quanerex.android.home_mp_components.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quanerex.android.home_mp_components.LayoutIds;
import com.quanerex.android.mlbusinesscomponents.components.common.MLBusinessInfoView;

public final class LoyaltyBenefitItemBinding implements ViewBinding {

    @NonNull
    public final MLBusinessInfoView root;

    /**
     * Same instance as root.
     */
    @NonNull
    public final MLBusinessInfoView benefitInfoView;

    private LoyaltyBenefitItemBinding(@NonNull MLBusinessInfoView root,
                                      @NonNull MLBusinessInfoView benefitInfoView) {
        this.root = root;
        this.benefitInfoView = benefitInfoView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static LoyaltyBenefitItemBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.loyalty_ui_components_home_sections_loyalty_benefit_item, null, false));
    }

    @NonNull
    public static LoyaltyBenefitItemBinding bind(@NonNull View rootView) {
        // A null view is rejected at run time with a NullPointerException whose message is
        // rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other view class fails this cast with ClassCastException.
        return new LoyaltyBenefitItemBinding(
                (MLBusinessInfoView) rootView, (MLBusinessInfoView) rootView
        );
    }
}
