/*
 * Keeps a bank item's view binding, whose root becomes the holder's item view.
 */
package com.mercadopago.android.moneyin.v2.pse.hub.adapter

import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.moneyin.v2.databinding.PseHubBankItemBinding

class BankViewHolder(val binding: PseHubBankItemBinding) : RecyclerView.ViewHolder(binding.root)
