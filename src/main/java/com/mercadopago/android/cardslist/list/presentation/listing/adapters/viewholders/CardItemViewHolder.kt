/*
 * Holds a card item view for RecyclerView recycling, with no binding logic.
 */
package com.mercadopago.android.cardslist.list.presentation.listing.adapters.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CardItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
