/*
 * Runs once just before the spark view's first draw. It centres the view on a target screen point,
 * converted into the coordinates of the parent group, then plays the animation once if the group
 * overlaps the display. By then layout has given the view its measured size, which the centring
 * needs.
 */
package com.quanerex.android.wallet.home.api.common.pill.view

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView

class SparkPositionRunnable(
    private val anchor: View,
    private val targetX: Int,
    private val sparkAnimation: CanvasAnimationView,
    private val targetY: Int,
    private val group: ViewGroup,
    private val homePillView: HomePillView,
    private val endAction: (() -> Unit)?,
    private val cancelAction: (() -> Unit)?,
) : Runnable {
    override fun run() {
        sparkAnimation.apply {
            // For example, target (200, 520) and a measured size of 470x172 give a top-left of
            // (-35, 434); with the group at (0, 80) on screen, the position becomes (-35, 354).
            val adjustedX = targetX - (measuredWidth / 2)
            val adjustedY = targetY - (measuredHeight / 2)
            val groupLocation = IntArray(2)
            group.getLocationOnScreen(groupLocation)
            val relativeX = adjustedX - groupLocation[0]
            val relativeY = adjustedY - groupLocation[1]
            x = relativeX.toFloat()
            y = relativeY.toFloat()

            // If the group does not overlap the display, nothing plays, no callback runs, and the
            // spark view stays in the group.
            val rootContainerVisibility = Rect()
            val screenInfo = Resources.getSystem().displayMetrics

            group.getGlobalVisibleRect(rootContainerVisibility)

            val fits = rootContainerVisibility.intersect(
                Rect(0, 0, screenInfo.widthPixels, screenInfo.heightPixels)
            )
            if (fits) {
                SparkAnimatorListener(
                    this,
                    endAction,
                    cancelAction,
                    group
                ).let {
                    addAnimatorListener(it)
                }
                // Looping is turned off, so the animation plays once and then ends, which triggers
                // SparkAnimatorListener.
                setLoopAnimation(false)
                playAnimation()
            }
        }
    }
}
