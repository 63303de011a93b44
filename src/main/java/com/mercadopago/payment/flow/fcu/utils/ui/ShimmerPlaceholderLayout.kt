/*
 * Builds a loading placeholder inside a container view that is passed to the constructor. addRows
 * inflates a row layout into that container, gives each row an increasing id and places it below
 * the previous row. showContainer makes the container visible, and startShimmer walks the
 * container's view tree to set up and start each ShimmerFrameLayout it finds. The id counters
 * belong to the instance, so rows from several addRows calls form one stack.
 */
package com.mercadopago.payment.flow.fcu.utils.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout

internal class ShimmerPlaceholderLayout : RelativeLayout {
    /**
     * Ids start at 1, and only the row that gets id 1 is placed without a BELOW rule.
     */
    private var nextId = 1
    private var lastId = 1
    private var container: ViewGroup? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, vg: View?) : this(context) {
        // If vg is not a ViewGroup, this cast throws. If vg is null, container stays null and
        // addRows and showContainer do nothing.
        container = vg as ViewGroup?
    }

    fun addRows(layoutRes: Int, count: Int) {
        for (i in 1..count) {
            val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            val v = inflate(context, layoutRes, null)
            v.id = nextId
            // Every row after the first is placed below the previous one.
            if (nextId != 1) params.addRule(BELOW, lastId)
            container?.addView(v, params)
            lastId = nextId
            nextId = lastId + 1
        }
    }

    fun showContainer() {
        container?.visibility = VISIBLE
    }

    fun startShimmer(orientationAnimation: OrientationAnimation) {
        // Throws if the instance was built without a container.
        val allViews: ArrayList<View> = collectViews(container!!)
        for (v in allViews) {
            if (v !is ShimmerFrameLayout) continue
            val shimmer = v
            shimmer.baseAlpha = 0.1f
            shimmer.tilt = 0f
            shimmer.angle =
                if (orientationAnimation == OrientationAnimation.HORIZONTAL) 0 else 1
            shimmer.dropoff = 1f
            shimmer.duration = 2000
            shimmer.startIfEnabled()
        }
    }

    companion object {
        /**
         * A group is listed once per child and not at all when it has no children. So a shimmer
         * with two children is set up and started twice.
         */
        fun collectViews(v: View): ArrayList<View> {
            return if (v is ViewGroup) {
                val items = ArrayList<View>()
                for (i in 0 until v.childCount) {
                    // The group itself is listed ahead of each child's views.
                    val branch = ArrayList<View>()
                    branch.add(v)
                    branch.addAll(collectViews(v.getChildAt(i)))
                    items.addAll(branch)
                }
                items
            } else {
                val items = ArrayList<View>()
                items.add(v)
                items
            }
        }
    }
}
