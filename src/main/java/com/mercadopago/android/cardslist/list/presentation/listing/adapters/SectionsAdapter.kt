/*
 * Shows one RecyclerView row per SectionModel. Each row is an inflated card-group layout whose
 * contents SectionViewBuilder fills. The owner sets sections before the list is shown. The adapter
 * keeps the parent from onCreateViewHolder and passes it to the builder along with the click
 * listener.
 */
package com.mercadopago.android.cardslist.list.presentation.listing.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.cardslist.CardsListIds
import com.mercadopago.android.cardslist.CardsListLayouts
import com.mercadopago.android.cardslist.list.core.domain.SectionModel
import com.mercadopago.android.cardslist.list.presentation.listing.adapters.viewholders.CardItemViewHolder
import com.mercadopago.android.cardslist.list.presentation.listing.adapters.viewholders.CardListViewHolder
import com.mercadopago.android.cardslist.list.presentation.listing.adapters.viewresolver.SectionViewBuilder
import android.widget.LinearLayout

class SectionsAdapter(
    private val context: Context,
    private val onClickSectionsListener: CardListViewHolder,
    private val sectionsResolver: SectionViewBuilder
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Set by the owner of the adapter before the list is shown
    var sections: ArrayList<SectionModel>? = null
    private var parentView: ViewGroup? = null

    override fun getItemCount(): Int {
        // A null list shows zero rows.
        return this.sections?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only CardItemViewHolder.
        val cardViewHolder = holder as CardItemViewHolder
        val cards = this.sections?.get(position)
        val parent = parentView
        val cardGroup = cardViewHolder.itemView.findViewById<LinearLayout>(CardsListIds.cardGroupContainer)

        // Views are added only while the group has no children. A holder that already holds views
        // keeps them as they are when bound again.
        if (cardGroup.childCount == 0) {
            sectionsResolver.addView(context, onClickSectionsListener, cards, cardGroup, parent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The RecyclerView passes itself as parent, and it is stored here for use during binding.
        this.parentView = parent
        val itemView = LayoutInflater.from(this.context).inflate(CardsListLayouts.cards_list_group_card_row, parent, false)
        return CardItemViewHolder(itemView)
    }
}
