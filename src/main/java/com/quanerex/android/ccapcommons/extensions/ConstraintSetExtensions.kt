@file:JvmName("ConstraintSetExtensions")

package com.quanerex.android.ccapcommons.extensions

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet

/**
 * Stacks [below] under [above] as a vertical chain spanning the parent, in [chainStyle]
 * (ConstraintSet.CHAIN_SPREAD, CHAIN_SPREAD_INSIDE or CHAIN_PACKED). Views without an id get one.
 */
fun ConstraintSet.connectViews(chainStyle: Int, above: View, below: View) {
    listOf(above, below).forEach { if (it.id == View.NO_ID) it.id = View.generateViewId() }
    createVerticalChain(
        ConstraintSet.PARENT_ID,
        ConstraintSet.TOP,
        ConstraintSet.PARENT_ID,
        ConstraintSet.BOTTOM,
        intArrayOf(above.id, below.id),
        null,
        chainStyle
    )
}

/**
 * Pins this view's [sides] (ConstraintSet.START, TOP, END, BOTTOM ...) to the same sides of its
 * parent in [constraintSet]. A view without an id gets one.
 */
fun View.setMarginsConstraints(constraintSet: ConstraintSet, vararg sides: Int) {
    if (id == View.NO_ID) id = View.generateViewId()
    sides.forEach { side -> constraintSet.connect(id, side, ConstraintSet.PARENT_ID, side) }
}
