/*
 * Factory that inflates the header container layout for a parent without attaching it, then wraps
 * the root in a HeaderViewHolder. The binding is used only to reach the root view. The holder
 * looks up its HeaderView by id inside that root.
 */
package com.quanerex.android.one_experience.bifurcator.ui.items.header

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanerex.android.one_experience.bifurcator.ui.items.BifurcatorItemViewFactory
import com.quanerex.android.one_experience.bifurcator.ui.items.BifurcatorViewHolder
import com.quanerex.android.one_experience.one_experience.LayoutResources
import com.quanerex.android.one_experience.one_experience.databinding.BifurcatorHeaderContainerBinding

internal class HeaderViewHolderFactory : BifurcatorItemViewFactory {

    override fun createView(group: ViewGroup): BifurcatorViewHolder {
        // With attachToRoot false, the view is returned without a parent, and the group only
        // supplies its layout parameters.
        val view = BifurcatorHeaderContainerBinding.bind(
            LayoutInflater.from(group.context).inflate(
                LayoutResources.one_experience_bifurcator_header_container,
                group,
                false
            )
        ).root
        return HeaderViewHolder(view)
    }
}
