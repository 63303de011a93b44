/*
 * Shows a list of benefit models, inflating one row per item and binding each model into the row's
 * business info view. It then overrides the description color and sets the content description.
 */
package com.quanerex.android.loyalty_ui_components.home_mp_components.loyaltybenefits.view.items;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quanerex.android.home_mp_components.ColorIds;
import com.quanerex.android.home_mp_components.LayoutIds;
import com.quanerex.android.home_mp_components.ViewIds;
import com.quanerex.android.home_mp_components.databinding.LoyaltyBenefitItemBinding;
import com.quanerex.android.loyalty_ui_components.home_mp_components.loyaltybenefits.model.LoyaltyBenefitModel;
import com.quanerex.android.mlbusinesscomponents.components.common.MLBusinessInfoView;

import java.util.Collections;
import java.util.List;

public class LoyaltyBenefitsAdapter extends RecyclerView.Adapter {

    /**
     * Raw list that starts empty, so the count is zero until the list is replaced. Entries are
     * cast to LoyaltyBenefitModel during binding and may be null.
     */
    public List benefits = Collections.emptyList();

    @Override
    public final int getItemCount() {
        return benefits.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates LoyaltyBenefitViewHolder
        // instances.
        final LoyaltyBenefitViewHolder benefitViewHolder = (LoyaltyBenefitViewHolder) viewHolder;
        final LoyaltyBenefitModel benefitModel = (LoyaltyBenefitModel) benefits.get(position);

        final MLBusinessInfoView infoView = benefitViewHolder.infoView;

        if (benefitModel != null) {
            infoView.bind(benefitModel);
            // Runs after bind, so this color replaces whatever the bound model set for the
            // description view.
            final TextView tv = infoView.findViewById(ViewIds.description);
            tv.setTextColor(ContextCompat.c(infoView.getContext(),
                    ColorIds.loyalty_ui_components_wallet_home_sections_loyalty_text_item));
        }

        // With null or empty text, the view keeps its existing content description.
        if (benefitModel != null &&
                benefitModel.accessibilityText != null &&
                !benefitModel.accessibilityText.isEmpty()) {
            infoView.setContentDescription(benefitModel.accessibilityText);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LoyaltyBenefitItemBinding binding = LoyaltyBenefitItemBinding.bind(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.loyalty_ui_components_home_sections_loyalty_benefit_item, parent, false));
        return new LoyaltyBenefitViewHolder(binding);
    }
}
