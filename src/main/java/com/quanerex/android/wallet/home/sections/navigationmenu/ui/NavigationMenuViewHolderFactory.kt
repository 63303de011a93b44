/*
 * Creates the navigation menu section's view holder. It inflates the section layout with the
 * parent's context, binds it to NavigationMenuBinding and wraps the binding in a
 * NavigationMenuViewHolder.
 */
package com.quanerex.android.wallet.home.sections.navigationmenu.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.api.view.SectionViewHolderFactory
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds
import com.quanerex.android.wallet.home.sections.databinding.NavigationMenuBinding

class NavigationMenuViewHolderFactory : SectionViewHolderFactory {
    override fun createViewHolder(parent: ViewGroup): SectionViewHolder {
        // The parent supplies layout params, but attachToRoot is false because the RecyclerView
        // attaches the view itself.
        val view = NavigationMenuBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(
                    WalletHomeViewIds.wallet_home_sections_navigation_menu,
                    parent,
                    false
                )
        )
        return NavigationMenuViewHolder(view)
    }
}
