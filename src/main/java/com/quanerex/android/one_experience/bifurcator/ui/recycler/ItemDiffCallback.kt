/*
 * Tells DiffUtil how to compare bifurcator items: the same id means the same item, and equals
 * decides whether that item must be redrawn.
 */
package com.quanerex.android.one_experience.bifurcator.ui.recycler

import androidx.recyclerview.widget.DiffUtil
import com.quanerex.android.one_experience.bifurcator.domain.items.BifurcatorItem

class ItemDiffCallback : DiffUtil.ItemCallback<BifurcatorItem>() {

    override fun areItemsTheSame(oldItem: BifurcatorItem, newItem: BifurcatorItem): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: BifurcatorItem, newItem: BifurcatorItem): Boolean = oldItem == newItem
}
