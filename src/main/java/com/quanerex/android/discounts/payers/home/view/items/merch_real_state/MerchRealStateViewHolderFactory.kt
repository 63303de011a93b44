/*
 * Inflates the merch real state container layout into a new MerchRealStateViewHolder. The parent
 * supplies only the context and layout params, and the row is left unattached for the caller to
 * add.
 */
package com.quanerex.android.discounts.payers.home.view.items.merch_real_state

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanerex.android.discounts.payers.R
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolder
import com.quanerex.android.discounts.payers.home.view.items.ItemViewHolderFactory

internal class MerchRealStateViewHolderFactory : ItemViewHolderFactory {
    override fun createViewHolder(parent: ViewGroup): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val parentView = inflater.inflate(
            R.layout.discounts_payers_merch_real_state_container,
            parent,
            false
        )
        return MerchRealStateViewHolder(parentView)
    }
}
