/*
 * Holds the views of one movement row (the description and amount texts, a separator and a margin
 * view), looked up once when the holder is created so that each bind can reuse them.
 */
package com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.moneyout.ViewIds

internal class MovementViewHolder(
  itemView: View
) : RecyclerView.ViewHolder(itemView) {
  val descriptionView: TextView = itemView.findViewById(ViewIds.movement_description)
  val amountView: TextView = itemView.findViewById(ViewIds.movement_amount)
  val separatorView: View = itemView.findViewById(ViewIds.movements_separator)
  val marginView: View = itemView.findViewById(ViewIds.movements_margin)
}
