/*
 * Shows a horizontally scrolling row of cards. Setting subviews sizes each view as a fixed 240 by
 * 88 dp card, sets its margins by position and appends it to the inner LinearLayout from the
 * inflated card-list layout. The layout is inflated lazily the first time the binding is used, and
 * the init block forces that, so the list container exists before any subviews are assigned.
 */
package com.quanerex.android.credits.rud.components.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.quanerex.android.credits.rud.R
import com.quanerex.android.credits.rud.databinding.CardListBinding

class RudCarouselView(context: Context) : HorizontalScrollView(context) {

    /**
     * Inflating into this attaches the layout as children of the scroll view, then bind finds its
     * views under this; both happen once, on first access.
     */
    private val binding: CardListBinding by lazy {
        LayoutInflater.from(context).inflate(R.layout.credits_rud_card_list, this)
        CardListBinding.bind(this)
    }

    private val listCards: LinearLayout by lazy { binding.listCards }

    var subviews: List<View>? = listOf()
        set(value) {
            field = value
            // Converts dp to pixels rounded to nearest: at density 2.0, 240*2+0.5 truncates to 480
            // and 88*2+0.5 to 176.
            val cardWidth = (240 * context.resources.displayMetrics.density + 0.5f).toInt()
            val cardHeight = (88 * context.resources.displayMetrics.density + 0.5f).toInt()
            listCards.orientation = LinearLayout.HORIZONTAL
            // A null list adds nothing, and each new list is appended after any children listCards
            // already holds.
            value?.let { views ->
                views.mapIndexed { index, view ->
                    view.apply {
                        // At density 1 with three cards, the left margins are 16/8/8, the right
                        // margins 0/0/16, and every card has a 16 px bottom margin.
                        layoutParams = LinearLayout.LayoutParams(cardWidth, cardHeight).apply {
                            val leftMargin = this@RudCarouselView.context.resources.displayMetrics.density.let {
                                (16 * it + 0.5f).toInt()
                            }
                            val itemSpacing = this@RudCarouselView.context.resources.displayMetrics.density.let {
                                (8 * it + 0.5f).toInt()
                            }
                            // The first card never gets a right margin, even when it is also the last one
                            setMargins(
                                if (index == 0) leftMargin else itemSpacing,
                                0,
                                if (index != 0 && index == views.size - 1) leftMargin else 0,
                                leftMargin
                            )
                        }
                    }
                }.forEach { listCards.addView(it) }
            }
        }
    init {
        FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        ).also {
            // Stretches the child to at least the scroll view's width when the cards are narrower
            // than the viewport.
            isFillViewport = true
            isHorizontalScrollBarEnabled = false
            layoutParams = it
            // Reading binding here forces the lazy inflation during construction.
            CardListBinding.bind(binding.root)
        }
    }
}
