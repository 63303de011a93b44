/*
 * Creates padding section holders by inflating the padding layout against the parent, binding the
 * inflated view and wrapping that binding in a PaddingViewHolder; the companion object is empty.
 */
package com.quanerex.android.wallet.home.sections.padding.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.api.view.SectionViewHolderFactory
import com.quanerex.android.wallet.home.sections.WalletHomeSectionsViewIds
import com.quanerex.android.wallet.home.sections.databinding.PaddingBinding

internal class PaddingViewHolderFactory : SectionViewHolderFactory {
    override fun createViewHolder(parent: ViewGroup): SectionViewHolder =
        LayoutInflater.from(parent.context)
            .inflate(WalletHomeSectionsViewIds.wallet_home_sections_padding, parent, false)
            .let(PaddingBinding::bind)
            .let(::PaddingViewHolder)

    companion object
}
