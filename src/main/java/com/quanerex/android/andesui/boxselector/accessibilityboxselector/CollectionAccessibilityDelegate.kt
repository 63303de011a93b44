/*
 * Reports the box selector's list to accessibility services as a single-selection collection,
 * deriving rows and columns from the layout manager. Plain linear layouts use the count passed in,
 * and grids use the adapter's item count and the span count.
 */
package com.quanerex.android.andesui.boxselector.accessibilityboxselector

import android.view.View
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate

class CollectionAccessibilityDelegate(private val recyclerView: RecyclerView, private val count: Int) :
    RecyclerViewAccessibilityDelegate(recyclerView) {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        val layoutManager = recyclerView.layoutManager
        var rowCount = 0
        var columnCount = 0

        // GridLayoutManager extends LinearLayoutManager, so this branch also runs for grids and is
        // then overwritten below; any other layout manager reports 0 rows by 0 columns.
        if (layoutManager is LinearLayoutManager) {
            columnCount = layoutManager.orientation.let { if (it == LinearLayoutManager.HORIZONTAL) count else 1 }
            rowCount = layoutManager.orientation.let { if (it == LinearLayoutManager.VERTICAL) count else 1 }
        }
        if (layoutManager is GridLayoutManager) {
            columnCount = layoutManager.spanCount
            val totalItemCount = recyclerView.adapter?.itemCount ?: 0
            // rowCount is computed while columnCount still holds spanCount, so this order matters;
            // a vertical grid with 5 items and span 2 gives 3 rows and 2 columns, and a horizontal
            // one gives 2 rows and 3 columns.
            rowCount = layoutManager.orientation.let {
                when (it) {
                    LinearLayoutManager.VERTICAL -> totalItemCount / columnCount + if (totalItemCount % columnCount == 0) 0 else 1
                    LinearLayoutManager.HORIZONTAL -> columnCount
                    else -> 1
                }
            }
            columnCount = layoutManager.orientation.let {
                when (it) {
                    LinearLayoutManager.HORIZONTAL -> totalItemCount / columnCount + if (totalItemCount % columnCount == 0) 0 else 1
                    LinearLayoutManager.VERTICAL -> columnCount
                    else -> 1
                }
            }
        }
        // The collection is flagged as not hierarchical.
        AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
            rowCount,
            columnCount,
            false,
            AccessibilityNodeInfoCompat.CollectionInfoCompat.SELECTION_MODE_SINGLE
        ).also {
            info.setCollectionInfo(it)
        }
    }
}
