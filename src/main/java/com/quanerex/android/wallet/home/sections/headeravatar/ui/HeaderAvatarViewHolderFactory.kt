/*
 * Builds holders for the header-avatar section. It inflates the header-avatar layout with
 * attachToRoot false, so the parent only supplies layout parameters. It then binds the inflated
 * view and wraps the binding in a HeaderAvatarViewHolder.
 */
package com.quanerex.android.wallet.home.sections.headeravatar.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.api.view.SectionViewHolderFactory
import com.quanerex.android.wallet.home.sections.WalletHomeViewIds
import com.quanerex.android.wallet.home.sections.databinding.HeaderAvatarBinding

class HeaderAvatarViewHolderFactory : SectionViewHolderFactory {

    override fun createViewHolder(parent: ViewGroup): SectionViewHolder<*> =
        HeaderAvatarBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                WalletHomeViewIds.wallet_home_sections_header_avatar, parent, false
            )
        ).let {
            HeaderAvatarViewHolder(it)
        }
}
