/*
 * Builds skeleton placeholder rows inside a given container and stacks each inflated row below the
 * one before it with RelativeLayout rules. previousId and nextId carry over between addRows calls,
 * so a second call continues the chain under the last row of the first. remainingHeight shrinks
 * with every row added, so a call with no row limit fills only what is left of the screen.
 * flattenViews separately collects a view tree into a flat list.
 */
package com.quanerex.android.wallet.home.sections.activities.view

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.content.res.Resources

class SkeletonRowsView(context: Context, container: View?) : RelativeLayout(context) {

    var previousId: Int = 1

    var nextId: Int = 1

    val container: ViewGroup? = container as ViewGroup?

    var remainingHeight: Int

    init {
        val metrics = DisplayMetrics()
        val systemService = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        systemService
            .defaultDisplay
            .getMetrics(metrics)
        // Starts from the full display height minus 80dp; for example, 2400px at density 3 leaves
        // 2400 - 240 = 2160px.
        this.remainingHeight = metrics.heightPixels - (80 * Resources.getSystem().displayMetrics.density).toInt()
    }

    companion object {
        @JvmStatic
        fun flattenViews(view: View?): ArrayList<View?> {
            // A non-group view, including null, becomes a one-element list.
            if (view !is ViewGroup) {
                val temp = ArrayList<View?>()
                temp.add(view)
                return temp
            }
            val temp = ArrayList<View?>()
            val viewGroup = view
            val length = viewGroup.childCount
            for (i in 0 until length) {
                val child = viewGroup.getChildAt(i)
                val placeholder = ArrayList<View?>()
                // The group is added once before each child's flattened subtree, so a group with n
                // children appears n times and an empty group yields an empty list.
                placeholder.add(view)
                val flattenedChild = flattenViews(child)
                placeholder.addAll(flattenedChild)
                temp.addAll(placeholder)
            }
            return temp
        }
    }

    fun addRows(skeletonLayout: Int, maxRows: Int, rowHeight: Int) {
        var rows = maxRows
        // Without a row limit, fill the remaining screen height
        if (rows == 0) {
            // For example, 2160px left with 240px rows gives 9 + 1 = 10 rows, the extra one
            // covering a partial row at the bottom.
            rows = this.remainingHeight / rowHeight + 1
        }
        for (y in 0 until rows) {
            val params = RelativeLayout.LayoutParams(-1, -2)
            val row = View.inflate(this.context, skeletonLayout, null)
            // Ids come from the shared counter, which starts at 1 and grows by one per row across
            // calls.
            row.id = nextId
            // The first row has no row above it
            if (nextId != 1) {
                params.addRule(RelativeLayout.BELOW, this.previousId)
            }
            // The container passed to the constructor must be a non-null ViewGroup, or this
            // throws.
            container!!.addView(row, params)
            remainingHeight -= rowHeight
            previousId = nextId
            nextId++
        }
    }
}
