/*
 * Builds a LoanSectionViewHolder for the loan section by inflating its layout into a view binding.
 */
package com.quanerex.android.wallet.home.sections.loan.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanerex.android.wallet.home.api.view.HomeSectionViewHolder
import com.quanerex.android.wallet.home.api.view.HomeSectionViewHolderFactory
import com.quanerex.android.wallet.home.sections.R
import com.quanerex.android.wallet.home.sections.databinding.WalletHomeSectionsLoanBinding

class LoanSectionViewHolderFactory : HomeSectionViewHolderFactory {
    override fun createViewHolder(parent: ViewGroup): HomeSectionViewHolder {
        val binding = WalletHomeSectionsLoanBinding.bind(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.wallet_home_sections_loan, parent, false)
        )
        return LoanSectionViewHolder(binding)
    }
}
