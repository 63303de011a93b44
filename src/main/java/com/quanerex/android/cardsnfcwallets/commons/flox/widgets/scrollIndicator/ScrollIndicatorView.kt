/*
 * Compound view that inflates the scroll indicator layout and, in setUpScrollIndicator, attaches a
 * new ScrollIndicatorAdapter to its RecyclerView. setUpScrollIndicator must run before adapter is
 * read, since the property is lateinit.
 */
package com.quanerex.android.cardsnfcwallets.commons.flox.widgets.scrollIndicator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.cardsnfcwallets.commons.IdResources
import com.quanerex.android.cardsnfcwallets.commons.LayoutResources

class ScrollIndicatorView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    lateinit var adapter: ScrollIndicatorAdapter

    init {
        View.inflate(
            context,
            LayoutResources.cards_nfc_wallets_commons_carousel_scroll_indicator_layout,
            this,
        )
    }

    /**
     * Each call builds a fresh adapter and layout manager, replacing any set by an earlier call.
     */
    fun setUpScrollIndicator(indicatorSize: Int, initialPosition: Int = 0) {
        adapter = ScrollIndicatorAdapter(indicatorSize, initialPosition)
        findViewById<RecyclerView>(IdResources.rvScrollIndicator).apply {
            // A span count equal to indicatorSize puts every dot in one row (4 indicators give 4
            // columns). indicatorSize must be at least 1, since GridLayoutManager rejects a
            // smaller span count.
            layoutManager =
                object : GridLayoutManager(this@ScrollIndicatorView.findViewById<RecyclerView>(IdResources.rvScrollIndicator).context, indicatorSize) {
                override fun canScrollHorizontally(): Boolean {
                    return false
                }

                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            // The qualified this is needed; inside apply, a bare adapter would name the
            // RecyclerView's own property.
            adapter = this@ScrollIndicatorView.adapter
        }
    }
}
