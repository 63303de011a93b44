/*
 * Inflates the shortcuts section layout for the given parent and wraps the resulting view in a new
 * ShortcutsSectionViewHolder.
 */
package com.quanerex.android.wallet.home.sections.shortcuts.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.api.view.SectionViewHolderFactory
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds

class ShortcutsViewHolderFactory : SectionViewHolderFactory {
    override fun createViewHolder(parent: ViewGroup): SectionViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(WalletHomeViewIds.wallet_home_sections_shortcuts, parent, false)

        return ShortcutsSectionViewHolder(view)
    }
}
