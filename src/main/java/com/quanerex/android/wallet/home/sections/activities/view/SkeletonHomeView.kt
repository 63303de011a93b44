/*
 * Fills a supplied container with stacked placeholder rows and counts down the screen height left
 * to cover. The row ids and that height carry across calls, so each later call continues below the
 * last row already added.
 */
package com.quanerex.android.wallet.home.sections.activities.view

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import com.google.android.gms.internal.mlkit_vision_common.G

class SkeletonHomeView(context: Context, rootView: View?) : RelativeLayout(context) {

    private val container: ViewGroup? = rootView as ViewGroup?
    private var remainingHeight = 0
    private var lastId = 1
    private var nextId = lastId

    companion object {
        fun flattenViews(view: View): ArrayList<View> {
            // An empty ViewGroup yields an empty list, not itself; a group with leaf children A
            // and B yields [group, A, group, B].
            return if (view is ViewGroup) {
                // Each child's views are preceded by the parent itself.
                (0 until view.childCount)
                    .map { view.getChildAt(it) }
                    .flatMapTo(ArrayList()) { listOf(view) + flattenViews(it) }
            } else {
                arrayListOf(view)
            }
        }
    }

    init {
        val dm = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .defaultDisplay.getMetrics(dm)
        val height = dm.heightPixels
        remainingHeight = height - G.h(80)
    }

    fun addSkeletonRows(rowResId: Int, numElements: Int, rowHeight: Int) {
        var numElements = numElements
        if (numElements == 0) {
            // Zero means fill the remaining height plus one extra row, e.g. 1000 / 120 + 1 = 9
            // rows.
            numElements = remainingHeight / rowHeight + 1
        }

        var layoutParams: RelativeLayout.LayoutParams
        for (i in 0 until numElements) {
            layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )

            val view = inflate(context, rowResId, null)
            view.id = nextId

            // Only the very first row, with id 1, stays at the top; every later row is placed
            // below the previous row's id.
            if (nextId != 1) {
                layoutParams.addRule(BELOW, lastId)
            }

            // Rows go into the root view's container, not into this layout, so rootView must be a
            // non-null ViewGroup.
            container!!.addView(view, layoutParams)

            remainingHeight -= rowHeight
            lastId = nextId
            nextId = lastId + 1
        }
    }
}
