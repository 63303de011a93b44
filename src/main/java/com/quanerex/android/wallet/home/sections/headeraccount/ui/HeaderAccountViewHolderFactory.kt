/*
 * Creates header-account view holders by inflating the layout into a binding and wrapping it in a
 * HeaderAccountViewHolder.
 */
package com.quanerex.android.wallet.home.sections.headeraccount.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.api.view.SectionViewHolderFactory
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds
import com.quanerex.android.wallet.home.sections.databinding.HeaderAccountBinding

class HeaderAccountViewHolderFactory : SectionViewHolderFactory {
    override fun createViewHolder(parent: ViewGroup): SectionViewHolder<*> {
        // Passing false for attachToRoot gives the view the parent's layout params without adding
        // it to the parent.
        return HeaderAccountBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(WalletHomeViewIds.wallet_home_sections_header_account, parent, false)
        ).let { HeaderAccountViewHolder(it) }
    }
}
