/*
 * Base RecyclerView holder for bifurcator items; each subclass binds a BifurcatorItem to its item
 * view.
 */
package com.quanerex.android.one_experience.bifurcator.ui.items

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.one_experience.bifurcator.domain.items.BifurcatorItem

abstract class BifurcatorViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: BifurcatorItem)
}
