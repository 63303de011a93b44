/*
 * Abstract RecyclerView holder that uses a ViewBinding's root as its item view; each subclass
 * renders a ViewHolderContract in bind.
 */
package com.quanerex.android.transferscheckout.commons.viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class TransferViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    abstract fun bind(contract: ViewHolderContract)
}
