package com.quanerex.android.da_management.features.mlb.pix.qr.review.presentation.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.quanerex.android.da_management.commons.entities.ui.DaComponentUiModel

/**
 * abstract class for creating a specific ViewHolder.
 */
abstract class ComponentViewHolder(binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Bind component data.
     */
    abstract fun bind(data: DaComponentUiModel)
}
