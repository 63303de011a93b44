/*
 * Builds the level booster list item: it inflates the container layout against the parent without
 * attaching it, wraps the result in the generated binding and gives that to a new
 * LevelBoosterViewHolder.
 */
package com.quanerex.android.loyalty_ui_components.home_mp_components.levelBoosterWidget.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanerex.android.home_mp_components.R
import com.quanerex.android.home_mp_components.databinding.LoyaltyLevelBoosterContainerBinding
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.api.view.SectionViewHolderFactory

class LevelBoosterViewHolderFactory : SectionViewHolderFactory {

    override fun createViewHolder(parent: ViewGroup): SectionViewHolder<*> {
        val binding = LoyaltyLevelBoosterContainerBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.loyalty_ui_components_home_sections_loyalty_level_booster_container,
                    parent,
                    false
                )
        )
        return LevelBoosterViewHolder(binding)
    }
}
