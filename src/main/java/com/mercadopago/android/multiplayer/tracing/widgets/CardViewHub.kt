/*
 * A card widget that hosts a titled vertical event list. It inflates its own layout on
 * construction. Callers then fill it through setTitle and one of the setEvents overloads, which
 * wire an adapter and its listeners into the RecyclerView.
 */
package com.mercadopago.android.multiplayer.tracing.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mercadopago.android.multiplayer.tracing.R
import com.mercadopago.android.multiplayer.tracing.adapters.BaseEventsAdapter
import com.mercadopago.android.multiplayer.tracing.adapters.CardsAdapter
import com.mercadopago.android.multiplayer.tracing.adapters.CardsEventsListener
import com.mercadopago.android.multiplayer.tracing.adapters.FriendsHubListener
import com.mercadopago.android.multiplayer.tracing.databinding.TracingCardViewHubBinding

class CardViewHub @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = INITIAL_VALUE
) : CardView(context, attrs, defStyleAttr) {

    val binding: TracingCardViewHubBinding

    init {
        // The layout is inflated with attachToRoot false and then added by hand. The inflated root
        // becomes the card's child, and the binding is bound to that root rather than to the card
        // itself.
        LayoutInflater.from(context).inflate(R.layout.tracing_card_view_hub, this, false)
            .apply {
                addView(this)
                binding = TracingCardViewHubBinding.bind(this)
            }
    }

    /**
     * Gives the list its adapter, a non-reversed vertical LinearLayoutManager and disabled nested
     * scrolling. The listener is set on the adapter, not on the view.
     */
    fun setEvents(context: Context, adapter: BaseEventsAdapter, detailListener: CardsEventsListener) {
        binding.rvEvents.run {
            this.adapter = adapter
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter.detailListener = detailListener
        }
    }

    /**
     * Wires the list the same way for a CardsAdapter, which also receives the quick-access
     * listener.
     */
    fun setEvents(
        context: Context,
        adapter: CardsAdapter,
        detailListener: CardsEventsListener,
        quickAccessListener: FriendsHubListener
    ) {
        binding.rvEvents.run {
            this.adapter = adapter
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter.detailListener = detailListener
            adapter.quickAccessListener = quickAccessListener
        }
    }

    fun setTitle(title: String?) {
        // A null title clears the text instead of leaving the previous one in place.
        binding.tvTitle.text = title ?: ""
    }

    companion object {
        private const val INITIAL_VALUE = 0
    }
}
