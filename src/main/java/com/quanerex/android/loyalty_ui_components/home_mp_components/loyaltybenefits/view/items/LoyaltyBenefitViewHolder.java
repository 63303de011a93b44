/*
 * Holds one benefit row. It keeps the bound MLBusinessInfoView so the adapter can bind a model
 * into it, plus a new style object for each holder.
 */
package com.quanerex.android.loyalty_ui_components.home_mp_components.loyaltybenefits.view.items;

import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.home_mp_components.databinding.LoyaltyBenefitItemBinding;
import com.quanerex.android.mlbusinesscomponents.components.common.MLBusinessInfoView;

public class LoyaltyBenefitViewHolder extends RecyclerView.ViewHolder {

    public final MLBusinessInfoView infoView;
    public final LoyaltyBenefitItemStyle style;

    public LoyaltyBenefitViewHolder(LoyaltyBenefitItemBinding viewBinding) {
        super(viewBinding.rootView);

        infoView = viewBinding.benefitInfoView;
        style = new LoyaltyBenefitItemStyle();
    }
}
