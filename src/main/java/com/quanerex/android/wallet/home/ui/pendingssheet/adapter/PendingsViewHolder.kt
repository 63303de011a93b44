/*
 * Keeps the row binding so the adapter can reach the row's root view on bind.
 */
package com.quanerex.android.wallet.home.ui.pendingssheet.adapter

import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.wallet.home.databinding.WalletHomeSheetPendingItemBinding

class PendingsViewHolder(val binding: WalletHomeSheetPendingItemBinding) :
    RecyclerView.ViewHolder(binding.root)
