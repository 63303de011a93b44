/*
 * Holds the generated binding for one bank row so the adapter can reach its views.
 */
package com.mercadopago.android.moneyin.v2.pse.searchbank.adapter

import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.moneyin.v2.databinding.PseBankItemBinding

internal class PseBankViewHolder (val binding: PseBankItemBinding): RecyclerView.ViewHolder(binding.root) {
    companion object
}
