/*
 * Keeps the AcceptedCardView as the item view so the adapter can set its card when binding.
 */
package com.mercadopago.android.point_ui.components.acceptedcards.adapter

import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.point_ui.components.acceptedcards.views.AcceptedCardView

internal class AcceptedCardViewHolder(val acceptedCardView: AcceptedCardView)
    : RecyclerView.ViewHolder(acceptedCardView)
