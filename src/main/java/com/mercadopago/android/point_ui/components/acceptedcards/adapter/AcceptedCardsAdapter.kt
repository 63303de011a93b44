/*
 * Feeds a list of AcceptedCard to a RecyclerView: each new holder gets a fresh AcceptedCardView,
 * and binding sets that view's card, which picks image or title display itself.
 */
package com.mercadopago.android.point_ui.components.acceptedcards.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.point_ui.components.acceptedcards.data.AcceptedCard
import com.mercadopago.android.point_ui.components.acceptedcards.views.AcceptedCardView

internal class AcceptedCardsAdapter : RecyclerView.Adapter<AcceptedCardViewHolder>() {

    /**
     * Callers change this list directly and must call a notify method afterwards for the change to
     * show.
     */
    internal val cards = ArrayList<AcceptedCard>()

    override fun getItemCount(): Int = cards.size

    override fun onBindViewHolder(holderAccepted: AcceptedCardViewHolder, position: Int) {
        holderAccepted.acceptedCardView.card = cards[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : AcceptedCardViewHolder = AcceptedCardViewHolder(
                AcceptedCardView(parent.context)
            )
}
