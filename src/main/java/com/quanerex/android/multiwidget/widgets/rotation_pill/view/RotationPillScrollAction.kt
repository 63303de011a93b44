/*
 * Callback that a pill view runs, picking its work by mode: mode 0 rewinds the list by posting one
 * delayed task per item from the last index down to 0, each given a mode-1 action. Any other mode
 * calls startAutoScroll on the view.
 */
package com.quanerex.android.multiwidget.widgets.rotation_pill.view

import com.bbpos.bbdevice.n

class RotationPillScrollAction(private val pillView: RotationPillView,
                               private val mode: Int) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            // Scrolls back from the last item to the first one, then restarts the auto scroll
            0 -> pillView.run {
                val size = adapter.items.size
                val onScrollUpInitiated = RotationPillScrollAction(this, 1)
                animationController.run {
                    // With zero or one item nothing is posted, so this action neither rewinds nor
                    // restarts scrolling.
                    if (size > 1) {
                        val height = recyclerView.height
                        val lastIndex = size - 1
                        for (i in lastIndex downTo 0) {
                            // The delay grows as i falls: with 4 items, index 3 runs at once and
                            // index 0 after 600 ms times delayMultiplier.
                            recyclerView.postDelayed(n(this, i, height, onScrollUpInitiated),
                                (lastIndex - i) * 200L * delayMultiplier)
                        }
                    }
                }
            }
            else -> pillView.startAutoScroll()
        }
    }
}
