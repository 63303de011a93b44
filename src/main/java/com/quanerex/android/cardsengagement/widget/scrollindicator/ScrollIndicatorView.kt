/*
 * Shows a row of carousel indicator dots. setup builds the adapter and a grid with one span per
 * item on the inflated RecyclerView, and updateSelection moves the highlight by redrawing every
 * dot. setup must run before updateSelection because adapter is lateinit.
 */
package com.quanerex.android.cardsengagement.widget.scrollindicator

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.View
import com.android.cards.engagement.resources.R

class ScrollIndicatorView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    lateinit var adapter: ScrollIndicatorAdapter
    /**
     * Filled lazily by getCachedView so findViewById runs once per id once a view is found.
     */
    private var viewCache: HashMap<Int, View>? = null

    init {
        ConstraintLayout.inflate(
            context,
            R.layout.cards_engagement_carousel_scroll_indicator_layout,
            this
        )
    }

    fun setup(itemCount: Int, selectedIndex: Int = 0) {
        adapter = ScrollIndicatorAdapter(itemCount, selectedIndex)
        (getCachedView(R.id.rvScrollIndicator) as RecyclerView).run {
            setHasFixedSize(true)
            // The span count equals the item count, so all dots share one row; for example, 5
            // items give 5 equal columns.
            layoutManager = createLayoutManager(itemCount)
            // Inside run, a bare adapter is the RecyclerView's own property, so the qualifier is
            // needed to reach this view's adapter.
            adapter = this@ScrollIndicatorView.adapter
        }
    }

    private fun createLayoutManager(spanCount: Int) = object : GridLayoutManager(
            (getCachedView(R.id.rvScrollIndicator) as RecyclerView).context,
            spanCount
        ) {
            override fun f(): Boolean = false
            override fun g(): Boolean = false
        }

    fun updateSelection(newIndex: Int) {
        adapter.selectIndex(newIndex)
        adapter.notifyDataSetChanged()
    }

    fun getCachedView(vId: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var vwCached = viewCache!![vId]
        if (vwCached == null) {
            vwCached = findViewById(vId)
            viewCache!![vId] = vwCached
        }
        return vwCached
    }
}
