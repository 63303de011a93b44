/*
 * Pushes the last row down when it is a FooterViewHolder, giving it a top offset equal to the
 * space the laid-out rows leave free in the RecyclerView.
 */
package com.quanerex.android.fluxclient.mvvm.adapters.decorations

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.fluxclient.mvvm.adapters.holders.CongratsViewHolder.FooterViewHolder

class CongratsItemDecoration : RecyclerView.ItemDecoration() {

    // Adds top space to the last footer item so it sits at the bottom of the list
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // factor is the adapter's item count; with no adapter nothing is offset.
        parent.adapter?.itemCount?.let { factor ->
            if (parent.getChildViewHolder(view) is FooterViewHolder &&
                parent.getChildAdapterPosition(view) == factor - 1
            ) {
                if (view.height == NO_OFFSET && state.f) {
                    // Footer not measured yet: push it away and refresh once posted
                    outRect.set(NO_OFFSET, 5000, NO_OFFSET, NO_OFFSET)
                    // Action 0 makes ScrollOrNotifyRunnable call notifyDataSetChanged, so a later
                    // layout asks for offsets again once the footer is measured.
                    view.post(ScrollOrNotifyRunnable(parent, 0))
                } else {
                    val h = parent.height
                    // Adds up the height and vertical margins of each attached child, up to the
                    // item count, plus the parent's vertical padding.
                    val total = Math.min(parent.childCount, factor).run {
                        var result = NO_OFFSET
                        for (i in NO_OFFSET until this) {
                            val childAt = parent.getChildAt(i)
                            val params = childAt.layoutParams as ViewGroup.MarginLayoutParams
                            result += childAt.height + params.bottomMargin + params.topMargin
                        }
                        result + parent.paddingBottom + parent.paddingTop
                    }
                    // The free space becomes the top offset, floored at 0: a 1000 px parent with
                    // rows totalling 700 gives 300, and rows over 1000 give 0.
                    outRect.set(
                        NO_OFFSET,
                        (h - total).run { if (this < 0) NO_OFFSET else this },
                        NO_OFFSET,
                        NO_OFFSET
                    )
                }
            }
        }
    }

    companion object {
        const val NO_OFFSET = 0
    }
}
