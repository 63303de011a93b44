/*
 * Lists movements in a RecyclerView, each as a description and amount row. onCreateViewHolder
 * inflates the movement item layout into a MovementViewHolder, and onBindViewHolder fills it from
 * the movement at that position. Binding also gives the first row a larger, semi-bold style and
 * decides which rows show a separator.
 */
package com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.ui.UiStyles
import com.mercadopago.android.moneyout.LayoutResources
import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.domain.Movement

internal class MovementsAdapter(
  private val movements: List<Movement>,
  private val context: Context,
  private val hideSeparators: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  override fun getItemCount() = movements.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder returns only MovementViewHolder instances.
    val viewHolder = holder as MovementViewHolder
    val movement: Movement = movements[position]
    viewHolder.descriptionView.text = movement.description
    viewHolder.amountView.text = movement.amount
    if (position == 0) {
      viewHolder.separatorView.visibility = View.GONE
      viewHolder.marginView.visibility = View.VISIBLE
      viewHolder.descriptionView.textSize = 18f
      viewHolder.amountView.textSize = 18f
      viewHolder.descriptionView.setTextAppearance(UiStyles.MLFont_Bold_Semi)
      viewHolder.amountView.setTextAppearance(UiStyles.MLFont_Bold_Semi)
    }
    // With a single movement, position 0 is also the last, so that row gets the first-row styling
    // and no separator. With three movements, only the middle row keeps the separator visibility
    // set by the layout.
    if (position == itemCount - 1) {
      viewHolder.separatorView.visibility = View.GONE
    }
    // Overrides the per-position rules above and hides the separator on every row.
    if (hideSeparators) {
      viewHolder.separatorView.visibility = View.GONE
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    val itemView = LayoutInflater.from(
      context
    ).inflate(LayoutResources.moneyout_transfer_movement_item, parent, false)
    return MovementViewHolder(
      itemView
    )
  }
}
