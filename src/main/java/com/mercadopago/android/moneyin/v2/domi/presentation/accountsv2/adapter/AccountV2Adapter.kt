/*
 * Feeds a RecyclerView from a fixed list of AccountV2Attrs, creating one AccountV2ViewHolder per
 * inflated item row and handing each row its item plus the shared click callback. The adapter
 * never changes the list, so the item count stays at the size passed in. Every holder it creates
 * is the same type whatever the view type, which is what lets onBindViewHolder cast without
 * checking.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.perf.config.u
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.commons.presentation.model.DeeplinkAttrs
import com.mercadopago.android.moneyin.v2.databinding.DomiAccountV2ItemBinding
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.adapter.viewholder.AccountV2ViewHolder
import com.mercadopago.android.moneyin.v2.domi.presentation.accountsv2.model.AccountV2Attrs

internal class AccountV2Adapter(
    private val items: List<AccountV2Attrs>,
    private val onItemClickListener: (DeeplinkAttrs) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val attr = items[position]
        val viewHolder = holder as AccountV2ViewHolder
        viewHolder.bind(attr, onItemClickListener)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The row is inflated with attachToRoot false so that the RecyclerView, not the inflater,
        // adds it to the parent.
        val binding = DomiAccountV2ItemBinding.bind(
            u.c(viewGroup, "parent").inflate(
                LayoutIds.moneyin_v2_adapter_domi_account_v2_item,
                viewGroup,
                false
            )
        )
        return AccountV2ViewHolder(viewGroup.context, binding)
    }
}
