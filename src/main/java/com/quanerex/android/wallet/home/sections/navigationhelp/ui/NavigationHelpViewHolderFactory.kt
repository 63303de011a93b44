/*
 * Creates the view holder for the navigation-help section. It inflates the section layout against
 * the given parent without attaching it, binds the generated binding to the inflated view and
 * wraps that binding in a NavigationHelpViewHolder.
 */
package com.quanerex.android.wallet.home.sections.navigationhelp.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.api.view.SectionViewHolderFactory
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds
import com.quanerex.android.wallet.home.sections.databinding.NavigationHelpBinding

class NavigationHelpViewHolderFactory : SectionViewHolderFactory {

    override fun createViewHolder(parent: ViewGroup): SectionViewHolder<*> = NavigationHelpBinding.bind(
        LayoutInflater.from(parent.context).inflate(
            WalletHomeViewIds.wallet_home_sections_navigation_help,
            parent,
            false
        )
    ).let { NavigationHelpViewHolder(it) }
}
