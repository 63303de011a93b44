/*
 * Shows a fixed list of movements in a RecyclerView, one row per entry, filling each row's
 * description and amount from the matching list element. The view holder keeps the row's binding,
 * so binding a row needs no view lookups.
 */
package com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.databinding.DebinMovementItemBinding
import com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.model.DebinV2ReviewAndConfirmResponse

internal class MovementAdapter(
    private val movements: List<DebinV2ReviewAndConfirmResponse.Movement>,
) : RecyclerView.Adapter<MovementAdapter.MovementViewHolder>() {

    /**
     * The adapter never changes the list, so the row count stays equal to its size.
     */
    override fun getItemCount() = movements.size

    override fun onBindViewHolder(holder: MovementViewHolder, position: Int) {
        val movement = movements[position]

        holder.binding.descriptionTextView.text = movement.description
        holder.binding.amountTextView.text = movement.amount
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovementViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing the parent with attachToRoot false lets layout params resolve while leaving the
        // RecyclerView to attach the row.
        val view = inflater.inflate(R.layout.moneyin_v2_debin_movement_item, parent, false)

        val binding = DebinMovementItemBinding.bind(view)

        return MovementViewHolder(binding)
    }

    class MovementViewHolder(val binding: DebinMovementItemBinding) : RecyclerView.ViewHolder(binding.root)
}
