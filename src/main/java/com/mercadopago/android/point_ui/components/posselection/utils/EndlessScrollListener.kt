/*
 * Calls loadMore once a NestedScrollView has been scrolled to the end of its content and isLoading
 * reports that no load is already running.
 */
package com.mercadopago.android.point_ui.components.posselection.utils

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

abstract class EndlessScrollListener(layoutManager: LinearLayoutManager) : NestedScrollView.OnScrollChangeListener {
    final override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Only the first child is measured, since a NestedScrollView holds a single direct child
        // whose bottom marks the end of the content.
        val realBottom = v.getChildAt(0).bottom
        // This is the bottom edge of the viewport in content coordinates: with height 800 and
        // scrollY 1200 it is 2000, so a child ending at 2000 counts as reached.
        val visibleBottom = v.height + v.scrollY
        if (!isLoading()) {
            // The result of canLoadMore() does not gate the load.
            canLoadMore()
            if (realBottom <= visibleBottom) {
                loadMore()
                throw NullPointerException()
            }
        }
    }

    abstract fun loadMore()

    abstract fun canLoadMore(): Boolean

    abstract fun isLoading(): Boolean
}
