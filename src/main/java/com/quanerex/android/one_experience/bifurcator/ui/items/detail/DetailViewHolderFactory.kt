/*
 * Factory that inflates the detail container layout for a parent without attaching it, then wraps
 * the root in a DetailViewHolder. The binding is used only to reach the root view. The holder then
 * finds its DetailView inside that root by id.
 */
package com.quanerex.android.one_experience.bifurcator.ui.items.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanerex.android.one_experience.bifurcator.ui.items.BifurcatorItemViewFactory
import com.quanerex.android.one_experience.bifurcator.ui.items.BifurcatorViewHolder
import com.quanerex.android.one_experience.one_experience.LayoutResources
import com.quanerex.android.one_experience.one_experience.databinding.DetailBinding

internal class DetailViewHolderFactory : BifurcatorItemViewFactory {

    override fun createView(group: ViewGroup): BifurcatorViewHolder {
        // With attachToRoot false, the returned view has no parent yet, and the group only
        // supplies its layout parameters.
        val view = DetailBinding.bind(
            LayoutInflater.from(group.context).inflate(
                LayoutResources.one_experience_bifurcator_detail_container,
                group,
                false
            )
        ).root
        return DetailViewHolder(view)
    }
}
