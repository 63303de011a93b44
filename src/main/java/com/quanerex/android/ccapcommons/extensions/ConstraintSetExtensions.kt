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
