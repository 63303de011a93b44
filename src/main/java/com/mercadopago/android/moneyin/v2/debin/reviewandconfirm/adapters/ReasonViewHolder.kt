/*
 * Holds a reason row's binding for ReasonAdapter to fill; its companion object is empty.
 */
package com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.adapters

import androidx.recyclerview.widget.RecyclerView

import com.mercadopago.android.moneyin.v2.databinding.DebinReasonItemBinding

internal class ReasonViewHolder(
    val binding: DebinReasonItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object
}
