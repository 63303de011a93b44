/*
 * Adapts a lambda into a RecyclerView scroll listener, passing each onScrolled call's view and
 * horizontal and vertical deltas on unchanged.
 */
package com.quanerex.android.autosuggest.ui.extensions

import androidx.recyclerview.widget.RecyclerView

class RecyclerScrollListener(private val callback: (RecyclerView, Int, Int) -> Unit) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        callback.invoke(recyclerView, dx, dy)
    }
}
