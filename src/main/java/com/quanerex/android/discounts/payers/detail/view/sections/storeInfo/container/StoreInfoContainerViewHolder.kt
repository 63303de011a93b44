/*
 * Card holder that exposes its binding and its own presenter to the container adapter.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.storeInfo.container

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.discounts.payers.databinding.StoreInfoContainerBinding

/**
 * One card that contains the store info rows
 */

internal class StoreInfoContainerViewHolder(
    val binding: StoreInfoContainerBinding
) : RecyclerView.ViewHolder(binding.root), StoreInfoContainerView {
    /**
     * The binding is a constructor property, so it already exists when the presenter receives
     * this.
     */
    override val presenter: StoreInfoContainerPresenter = StoreInfoContainerPresenter(this)
}
