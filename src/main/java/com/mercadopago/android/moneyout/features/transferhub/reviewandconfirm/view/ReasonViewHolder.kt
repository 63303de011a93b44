/*
 * Wraps the view binding of one reason row so that the adapter can reach its reason button.
 */
package com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.view

import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.moneyout.databinding.TransferReasonItemBinding

internal class ReasonViewHolder(
  val binding: TransferReasonItemBinding
) : RecyclerView.ViewHolder(binding.root) {
}
