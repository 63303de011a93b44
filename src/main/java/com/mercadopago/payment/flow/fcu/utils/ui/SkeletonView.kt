/*
 * Stacks inflated copies of a row layout inside a host view group as skeleton placeholders and
 * starts a shimmer on them. inflateItems chains the rows vertically through sequential ids and
 * BELOW rules; views flattens the host hierarchy, and animateShimmer configures each
 * ShimmerFrameLayout found there. The host is set only by the two-argument constructor, and views
 * fails at its !! without one.
 */
package com.mercadopago.payment.flow.fcu.utils.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout

@SuppressLint("ViewConstructor")
internal class SkeletonView : RelativeLayout {
    private var container: ViewGroup? = null
    private var previousId = 1
    /**
     * Ids keep counting across calls, so a second inflateItems call continues the same stack:
     * after rows 1 and 2, the next row gets id 3 and sits below id 2.
     */
    private var nextId = 1

    constructor(context: Context?) : super(context)

    constructor(context: Context?, rootView: View?) : this(context) {
        container = rootView as ViewGroup?
    }

    fun inflateItems(layout: Int, numberOfTimes: Int) {
        for (i in 0 until numberOfTimes) {
            val params = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            val view = inflate(context, layout, null)
            view.id = nextId
            // Only the very first row, id 1, is left at the top without a rule.
            if (nextId != 1) {
                params.addRule(BELOW, previousId)
            }
            container?.addView(view, params)
            previousId = nextId
            nextId = previousId + 1
        }
    }

    val views: ArrayList<View>
        get() = container!!.collectViews()

    fun show() {
        container?.visibility = VISIBLE
    }

    fun animateShimmer(orientationAnimation: OrientationAnimation) {
        // HORIZONTAL maps to angle 0, and any other value maps to 1.
        val orientation =
            if (orientationAnimation == OrientationAnimation.HORIZONTAL) {
                0
            } else {
                1
            }
        views.forEach { view ->
            if (view is ShimmerFrameLayout) {
                view.baseAlpha = 0.1F
                view.tilt = 0F
                view.angle = orientation
                view.dropoff = 1F
                view.setDuration(2000)
                view.startIfEnabled()
            }
        }
    }

    // Flattens the hierarchy; a group is listed again before each child's views.
    fun View.collectViews(): ArrayList<View> {
        if (this is ViewGroup) {
            val list = arrayListOf<View>()
            (0 until childCount).forEach { index ->
                val innerView = getChildAt(index)
                list.addAll(listOf(this) + innerView.collectViews())
            }
            // A group without children yields an empty list, so it is not listed itself.
            return list
        } else {
            return arrayListOf(this)
        }
    }
}
