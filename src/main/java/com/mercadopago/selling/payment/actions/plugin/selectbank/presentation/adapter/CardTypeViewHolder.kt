/*
 * Holds one bank item row's binding so the adapter can reach its name and image views directly.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank.presentation.adapter

import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.selling.payment.actions.databinding.BankItemViewBinding

class CardTypeViewHolder(val binding: BankItemViewBinding) : RecyclerView.ViewHolder(
    binding.root
) {
    companion object {
        const val ITEM_VIEW_TYPE = 0
    }
}
