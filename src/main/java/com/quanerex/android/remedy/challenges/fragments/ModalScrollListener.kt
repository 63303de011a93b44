/*
 * Keeps the BlankModalFragment page indicator in step with its RecyclerView. On each scroll
 * callback, the position returned by `f1` on the layout manager is selected in the indicator.
 */
package com.quanerex.android.remedy.challenges.fragments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class ModalScrollListener (
    private val modalFragment: BlankModalFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The cast throws if the RecyclerView's layout manager is not a LinearLayoutManager.
        val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
        val visibleItemPosition = linearLayoutManager.f1()
        // `NO_POSITION` is skipped, so the indicator keeps its last selection.
        if (visibleItemPosition != RecyclerView.NO_POSITION) {
            modalFragment.binding.pageIndicator.setSelected(visibleItemPosition)
        }
    }
}
