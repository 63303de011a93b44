/*
 * Lists the reasons from a reasons DTO, highlights one of them, and forwards a tap on any row to
 * the review-and-confirm activity together with the given bottom sheet. The highlighted reason is
 * fixed once at construction: it is the reason whose description equals the given one, or else the
 * first reason. A null reason list yields zero rows.
 */
package com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quanerex.android.dami_ui_components.utils.setVisible
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.databinding.DebinReasonItemBinding
import com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.DebinV2ReviewAndConfirmActivity
import com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.model.DebinV2ReasonsDto
import com.mercadopago.android.moneyin.v2.debin.utils.DebinV2BottomSheet

internal class ReasonAdapter(
    private val reasonsDto: DebinV2ReasonsDto,
    private val context: Context,
    private val rycActivity: DebinV2ReviewAndConfirmActivity,
    selectedReasonDescription: String?,
    private val bottomSheet: DebinV2BottomSheet,
) : RecyclerView.Adapter<ReasonViewHolder>() {

    // Falls back to the first reason when none matches the given description
    private val selectedReason = reasonsDto.reasons?.find { it.description == selectedReasonDescription }
        ?: reasonsDto.reasons?.firstOrNull()

    /**
     * A null reasons list gives zero rows, so the get in onBindViewHolder is never reached in that
     * case.
     */
    override fun getItemCount() = reasonsDto.reasons?.size ?: 0

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        val reason = reasonsDto.reasons?.get(position)

        holder.binding.apply {
            reasonItem.text = reason?.description

            // Highlighting compares ids rather than positions, so every row sharing the selected
            // reason's id gets the blue text and divider.
            if (reason?.id == selectedReason?.id) {
                reasonItem.setTextColor(reasonItem.context.getColor(R.color.andes_blue_mp_500))
                divider.setBackgroundColor(divider.context.getColor(R.color.andes_blue_mp_500))
                divider.setVisible(true)
            }
        }

        holder.binding.reasonItem.setOnClickListener {
            // The reason captured at bind time and the bottom sheet passed to the constructor go
            // to the activity on each tap.
            rycActivity.updateReasonTextFromReasonSelection(reason, bottomSheet)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        // Inflates with the constructor's context rather than the parent's.
        val inflater = LayoutInflater.from(context)

        val view = inflater.inflate(R.layout.moneyin_v2_debinv2_reason_item, parent, false)

        val binding = DebinReasonItemBinding.bind(view)

        return ReasonViewHolder(binding)
    }
}
