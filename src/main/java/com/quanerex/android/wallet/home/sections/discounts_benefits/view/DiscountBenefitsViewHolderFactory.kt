/*
 * Builds the section's view holder by inflating the discount-benefits section layout into parent
 * without attaching it, binding the result with DiscountBenefitsViewBinding and wrapping it in a
 * DiscountBenefitsViewHolder.
 */
package com.quanerex.android.wallet.home.sections.discounts_benefits.view

import android.view.View
import android.view.ViewGroup
import com.google.firebase.perf.config.u
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.api.view.SectionViewHolderFactory
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds
import com.quanerex.android.wallet.home.sections.databinding.DiscountBenefitsViewBinding

internal class DiscountBenefitsViewHolderFactory : SectionViewHolderFactory {

    override fun createViewHolder(parent: ViewGroup): SectionViewHolder {
        // attachToRoot is false, so the view is only given parent's layout params and is not added
        // to parent here.
        val itemView: View = u.c(parent, "parent").inflate(
            WalletHomeViewIds.wallet_home_sections_discount_benefits_view,
            parent,
            false
        )
        val binding = DiscountBenefitsViewBinding.bind(itemView)
        return DiscountBenefitsViewHolder(binding)
    }
}
