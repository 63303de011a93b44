/*
 * Shows a list of ItemDto rows, each with an icon, a title and a colored subtitle, as the detail
 * list of a limit scope. ListAdapter diffs submitted lists with ItemDiffCallback.
 * onCreateViewHolder inflates one row layout into a LimitsBindingViewHolder, and onBindViewHolder
 * fills that binding from the item at the given position.
 */
package com.quanerex.android.da_management.features.pix.limits.dashboard.adapters

import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.perf.config.u
import com.quanerex.android.da_management.R
import com.quanerex.android.da_management.commons.utils.loadImageWithVisibility
import com.quanerex.android.da_management.databinding.LimitsItemDetailBinding
import com.quanerex.android.da_management.features.pix.limits.dashboard.models.ItemDto
import com.quanerex.android.da_management.features.pix.limits.dashboard.viewholder.LimitsBindingViewHolder
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide

class ItemDetailAdapter : ListAdapter<ItemDto, RecyclerView.ViewHolder>(ItemDiffCallback) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return LimitsBindingViewHolder(
            LimitsItemDetailBinding.bind(
                u.c(parent, "parent").inflate(
                    R.layout.da_management_limits_item_detail,
                    parent,
                    false
                )
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The cast holds because onCreateViewHolder only ever builds a LimitsBindingViewHolder,
        // whatever the view type.
        val binding = (holder as LimitsBindingViewHolder).binding
        binding.limitsItemDetailIcon.loadImageWithVisibility(item.icon)
        binding.limitsItemDetailTitle.setTextOrHide(item.title)
        binding.limitsItemDetailSubtitle.setTextOrHide(item.subtitle)
        // The subtitle uses its own color and falls back to the title color when subtitleColor is
        // null. The chosen string must be one Color.parseColor accepts, such as #RRGGBB, or
        // binding throws.
        binding.limitsItemDetailSubtitle.setTextColor(Color.parseColor(item.subtitleColor ?: item.titleColor))
    }
}
