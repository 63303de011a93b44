/*
 * Builds the view holder for the loyalty benefits home section by inflating its layout and binding
 * it.
 */
package com.quanerex.android.loyalty_ui_components.home_mp_components.loyaltybenefits.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.quanerex.android.home_mp_components.LayoutIds;
import com.quanerex.android.home_mp_components.databinding.LoyaltyHomeSectionsBinding;
import com.quanerex.android.wallet.home.api.view.SectionViewHolder;
import com.quanerex.android.wallet.home.api.view.SectionViewHolderFactory;

public class LoyaltyBenefitsViewFactory implements SectionViewHolderFactory {

    @Override
    public final SectionViewHolder createViewHolder(ViewGroup parent) {
        // Inflating with attachToRoot false sizes the view against the parent's layout params but
        // leaves adding it to the RecyclerView.
        final LoyaltyHomeSectionsBinding binding = LoyaltyHomeSectionsBinding.bind(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.loyalty_ui_components_home_sections_loyalty_view, parent, false));
        return new LoyaltyBenefitsViewHolder(binding);
    }

}
