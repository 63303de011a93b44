/*
 * A LinearLayout that builds one child view per item of an Adapter, without a scrolling list.
 * Assigning an adapter registers an observer built from this view and then rebuilds the children.
 * refreshViews clears and re-adds every row, and detaching from the window unregisters the
 * observer.
 */
package com.quanerex.android.gamification.gamification.flows.commonviews.cutomlinearlayout

import android.content.Context
import android.util.AttributeSet
import android.widget.Adapter
import android.widget.LinearLayout

class GamificationStepListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    var adapter: Adapter? = null
        set(adapter) {
            // Assigning null is ignored, so the previous adapter and its observer registration
            // stay in place.
            adapter?.let { newAdapter ->
                field = newAdapter
                field?.registerDataSetObserver(dataSetObserver)
                refreshViews()
            }
        }

    private val dataSetObserver: GamificationStepListObserver = GamificationStepListObserver(this)

    // Rebuilds the child views from the current adapter.
    fun refreshViews() {
        removeAllViews()
        adapter?.let { safeAdapter ->
            val quantity = safeAdapter.count
            if (quantity > 0) {
                // Positions run from 0 to count minus 1, so a count of 3 asks for views 0, 1 and
                // 2; no convertView is passed, so the adapter has nothing to reuse.
                for (index in DEFAULT_VALUE until quantity) {
                    // A null view from the adapter is skipped rather than added.
                    safeAdapter.getView(index, null, this)?.let { view ->
                        addView(view)
                    }
                }
            }
            requestLayout()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        adapter?.unregisterDataSetObserver(dataSetObserver)
    }
}
