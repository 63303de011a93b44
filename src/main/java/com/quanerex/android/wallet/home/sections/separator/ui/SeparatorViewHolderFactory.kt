/*
 * Builds separator holders by calling inflate, with attachToRoot false, on what u.c returns for
 * the parent, then binding the inflated view and wrapping that binding in a SeparatorViewHolder.
 */
package com.quanerex.android.wallet.home.sections.separator.ui

import android.view.ViewGroup
import com.google.firebase.perf.config.u
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.api.view.SectionViewHolderFactory
import com.quanerex.android.wallet.home.sections.WalletHomeSectionsViewIds
import com.quanerex.android.wallet.home.sections.databinding.SeparatorBinding

internal class SeparatorViewHolderFactory : SectionViewHolderFactory {
    override fun createViewHolder(parent: ViewGroup): SectionViewHolder =
        u.c(parent, "parent")
            .inflate(WalletHomeSectionsViewIds.wallet_home_sections_separator, parent, false)
            .let(SeparatorBinding::bind)
            .let(::SeparatorViewHolder)
}
