/*
 * Wraps an AcceptedCardsGridView in a card with elevation and rounded corners, inflated from a
 * layout. setCards appends the cards to the grid's adapter and then adapts the layout to the
 * count. With 1 to 3 cards the grid gets that many columns. An empty list hides the whole card,
 * and 1 or 2 cards set the card's foreground gravity to START. Other counts keep the grid's
 * configured columns.
 */
package com.mercadopago.android.point_ui.components.acceptedcards.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.mercadopago.android.point_ui.components.R
import com.mercadopago.android.point_ui.components.acceptedcards.data.AcceptedCard

/**
 * Card that holds a grid of accepted cards.
 */
class AcceptedCardsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CardView(context, attrs)  {

    private val recyclerViewLazy: Lazy<AcceptedCardsGridView> = lazy {
        findViewById(R.id.card_grid_view)
    }

    private val acceptedCardsRecyclerView get() = recyclerViewLazy.value


    init {
        LayoutInflater.from(context).inflate(R.layout.pointui_component_cards_grid_view, this)
        // Sets match-parent LinearLayout params; a parent's addView can still replace them.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        elevation = resources.getDimension(R.dimen.ui_1m)
        radius = resources.getDimension(R.dimen.ui_075m)

        if ((id == NO_ID)) {
            id = generateViewId()
        }
    }

    /**
     * For example, 2 cards give a 2-column grid and START foreground gravity, 3 cards only a
     * 3-column grid, and 5 cards keep the configured columns.
     */
    fun setCards(listOfCards: ArrayList<AcceptedCard>) {
        with(acceptedCardsRecyclerView) {
            gridViewAdapterAccepted.apply {
                // Appends instead of replacing, so a second call shows the cards from both calls.
                this.cards.addAll(listOfCards)
                this.notifyDataSetChanged()
            }

            // With the default 4 columns, a short list would leave empty cells in its row;
            // matching columns to the count fills the row.
            if (listOfCards.size in 1..3) {
                val layoutParamsTemp = layoutParams as ViewGroup.LayoutParams
                val layoutManager = GridLayoutManager(context, listOfCards.size).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                setLayoutManager(layoutManager)
                // Sets the same params back and asks for a layout pass so the new layout manager
                // is used.
                setLayoutParams(layoutParamsTemp)
                requestLayout()
            }
        }

        when(listOfCards.size) {
            in 0..0 -> {
                val layoutParamsTemp = this.layoutParams as ViewGroup.LayoutParams
                // GONE hides the card and frees its space.
                visibility = View.GONE
                setLayoutParams(layoutParamsTemp)
                requestLayout()
            }
            in 1..2 -> {
                val layoutParamsTemp = this.layoutParams as ViewGroup.LayoutParams
                foregroundGravity = Gravity.START
                setLayoutParams(layoutParamsTemp)
                requestLayout()
            }
        }
    }

    companion object
}
