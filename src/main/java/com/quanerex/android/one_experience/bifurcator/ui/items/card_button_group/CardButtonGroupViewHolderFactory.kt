/*
 * Inflates the card button group container layout, binds it through CardButtonGroupBinding and
 * wraps its root in a CardButtonGroupViewHolder. Because attachToRoot is false, the parent
 * supplies only layout parameters, and the holder's listener still has to be set before its first
 * bind.
 */
package com.quanerex.android.one_experience.bifurcator.ui.items.card_button_group

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanerex.android.one_experience.bifurcator.ui.items.BifurcatorItemViewFactory
import com.quanerex.android.one_experience.bifurcator.ui.items.BifurcatorViewHolder
import com.quanerex.android.one_experience.one_experience.LayoutResources
import com.quanerex.android.one_experience.one_experience.databinding.CardButtonGroupBinding

internal class CardButtonGroupViewHolderFactory : BifurcatorItemViewFactory {

    override fun createView(parent: ViewGroup): BifurcatorViewHolder =
        CardButtonGroupBinding
            .bind(
                LayoutInflater.from(parent.context)
                    .inflate(LayoutResources.one_experience_bifurcator_card_button_group_container, parent, false)
            )
            .run { root }
            .run { CardButtonGroupViewHolder(this) }
}
