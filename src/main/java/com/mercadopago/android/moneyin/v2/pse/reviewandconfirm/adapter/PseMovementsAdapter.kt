/*
 * Shows a fixed list of movements in a RecyclerView, one row per entry. onCreateViewHolder
 * inflates the row layout with the given context and wraps its binding, and onBindViewHolder reads
 * the entry at the position and fills the title and amount views.
 */
package com.mercadopago.android.moneyin.v2.pse.reviewandconfirm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.dami_ui_components.utils.setTextAndVisibility
import com.mercadopago.android.moneyin.v2.LayoutIds
import com.mercadopago.android.moneyin.v2.databinding.PseMovementItemBinding
import com.mercadopago.android.moneyin.v2.pse.reviewandconfirm.model.PseMovements

class PseMovementsAdapter(
    private val movements: List<PseMovements>,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = movements.size

    /**
     * The cast holds because onCreateViewHolder only ever returns PseMovementViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PseMovementViewHolder).binding.apply {
            val pseMovement = movements[position]
            pseMovementTitle.setTextAndVisibility(pseMovement.description)
            pseMovementAmount.setTextAndVisibility(pseMovement.amount)
        }
    }

    /**
     * Passing parent with attachToRoot false gives the row its layout params while leaving
     * RecyclerView to attach it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PseMovementViewHolder(PseMovementItemBinding.bind(LayoutInflater.from(context).inflate(LayoutIds.moneyin_v2_pse_movement_item, parent, false)))

    class PseMovementViewHolder(
        val binding: PseMovementItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object
    }
}
