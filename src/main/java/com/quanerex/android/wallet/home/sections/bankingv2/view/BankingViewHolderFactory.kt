/*
 * Inflates the banking section layout without attaching it to the parent, binds it, and wraps it
 * in a BankingViewHolder, whose init builds the binder and starts observing balance visibility.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.view

import android.view.ViewGroup
import com.google.firebase.perf.config.u
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.api.view.SectionViewHolderFactory
import com.quanerex.android.wallet.home.sections.R
import com.quanerex.android.wallet.home.sections.databinding.BankingV2ItemBinding

class BankingViewHolderFactory : SectionViewHolderFactory {

    override fun createViewHolder(parent: ViewGroup): SectionViewHolder {
        val binding = BankingV2ItemBinding.bind(
            u.c(parent, "parent").inflate(R.layout.wallet_home_sections_item_bankingv2, parent, false)
        )
        return BankingViewHolder(binding)
    }
}
