/*
 * Shows the reasons from a ReasonsDto as checkable buttons in a RecyclerView and keeps one
 * selected reason. The selection starts as the reason whose id equals selectedId. If none matches,
 * it falls back to the first reason, and it is null when the list is null or empty. Tapping a
 * button passes its reason to updateSelectedReason, which stores it and rebinds every row so the
 * checked states follow the new selection.
 */
package com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.databinding.TransferReasonItemBinding
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.domain.Reason
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.domain.ReasonsDto

class ReasonsAdapter(
  private val reasonsDto: ReasonsDto,
  private val selectedId: String?,
  private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Example: for ids a, b, c and selectedId "x", nothing matches, so a becomes selected.
   */
  internal var selectedReason = reasonsDto.reasons?.let { reasons ->
    reasons.firstOrNull { it.id == selectedId } ?: reasons.firstOrNull()
  }

  /**
   * A null reasons list gives zero rows, so onBindViewHolder is never called for it.
   */
  override fun getItemCount() = reasonsDto.reasons?.size ?: 0

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val viewHolder = holder as ReasonViewHolder
    val reason = reasonsDto.reasons?.get(position)
    reason.let {
      viewHolder.binding.reasonButton.let { reasonButton ->
        reasonButton.text = it?.description
        // Rows are matched by id rather than by object identity.
        reasonButton.isChecked = it?.id == selectedReason?.id
        reasonButton.setOnClickListener { _ ->
          updateSelectedReason(it)
        }
      }
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    val itemView = LayoutInflater.from(context)
      .inflate(LayoutResources.moneyout_transfer_reason_item, parent, false)
    val binding = TransferReasonItemBinding.bind(itemView)
    return ReasonViewHolder(binding)
  }

  private fun updateSelectedReason(reason: Reason?) {
    // Null reasons and taps on the reason that is already selected are ignored, which avoids a
    // full rebind that would change nothing.
    if (reason != null && reason.id != selectedReason?.id) {
      selectedReason = reason
      this.notifyDataSetChanged()
    }
  }
}
