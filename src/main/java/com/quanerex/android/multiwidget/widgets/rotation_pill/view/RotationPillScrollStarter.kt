/*
 * With more than one adapter item, posts one delayed task per item to the scroller's container.
 * Each task receives its index, the scroller, the container height and a callback that calls
 * startScrollAnimation.
 */
package com.quanerex.android.multiwidget.widgets.rotation_pill.view

import com.bbpos.bbdevice.p
import com.quanerex.android.multiwidget.widgets.utils.rotation_pill_utils.RotationPillScroller

internal class RotationPillScrollStarter(private val rotationPillView: RotationPillView) : () -> Unit {
    override fun invoke() {
        val lineRotator = rotationPillView.scroller
        val itemCount = rotationPillView.pillAdapter.itemCount
        val resetFunction = {
            rotationPillView.startScrollAnimation()
        }
        if (itemCount > 1) {
            val height = lineRotator.container.height
            val lastIndex = itemCount - 1
            // Schedules one step per item, starting from the last one
            for (index in lastIndex downTo 0) {
                // Delay is (lastIndex - index) * 200 ms * delayMultiplier, so three items at
                // multiplier 1 post at 0, 200 and 400 ms.
                lineRotator.container.postDelayed(
                    p(index, lineRotator, resetFunction, height, 2),
                    (lastIndex - index) * 200L * lineRotator.delayMultiplier
                )
            }
        }
    }
}
