/*
 * Row holder that carries the row binding and context that its presenter reads.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.storeInfo.row

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.discounts.payers.databinding.StoreInfoRowBinding

/**
 * Individual row of store info
 */
internal class RowStoreInfoViewHolder(
    val binding: StoreInfoRowBinding,
    val context: Context
) : RecyclerView.ViewHolder(binding.root), RowStoreInfoView {
    /**
     * The presenter keeps this holder and casts it back to reach the binding and context.
     */
    override val presenter = RowStoreInfoPresenter(this)

    companion object
}
