/*
 * Hides a shimmer loading layout when called as a callback; the argument is ignored, so any result
 * triggers it.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.defaultrow

import android.view.View
import com.quanerex.android.uicomponents.shimmer.ShimmerFrameLayout

// Hides the loading shimmer once a result arrives; kind 2 leaves auto start untouched.
class ShimmerHidingAction(val layout: ShimmerFrameLayout, val kind: Int) : (Any) -> Unit {
    override fun invoke(result: Any) {
        // Kinds 0, 1 and 3, and any unlisted value including negatives, take the same steps: auto
        // start off, then GONE.
        when (kind) {
            0 -> {
                layout.setAutoStart(false)
                layout.visibility = View.GONE
            }
            1 -> {
                layout.setAutoStart(false)
                layout.visibility = View.GONE
            }
            2 -> {
                layout.visibility = View.GONE
            }
            3 -> {
                layout.setAutoStart(false)
                layout.visibility = View.GONE
            }
            else -> {
                layout.setAutoStart(false)
                layout.visibility = View.GONE
            }
        }
    }
}
