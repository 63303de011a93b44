/*
 * Keeps the animators, target view and saved background for one view animation and undoes them all
 * in reset. ColorAnimatorListener reads the canceled flag, so setting it stops color updates from
 * animators that are still running.
 */
package com.quanerex.android.credits.ui_components.components.utils.animators

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewPropertyAnimator
import com.quanerex.android.credits.ui_components.components.composite.basics.video_player.ActionRunner
import java.lang.ref.WeakReference

class AnimationController(
    private val duration: Long = 100L,
    private val scale: Float = 0.98f
) {

    /**
     * Held weakly so the controller never keeps the view alive on its own.
     */
    private var viewRef: WeakReference<View>? = null
    private var colorAnimator: ValueAnimator? = null
    private var scaleAnimator: ValueAnimator? = null
    private var viewAnimator: ViewPropertyAnimator? = null
    private var backgroundColor: Int? = null

    internal var canceled: Boolean = false

    internal var player: ActionRunner? = null

    /**
     * Sets canceled first so that updates fired while cancelling are dropped. It then restores
     * scale 1 and any saved background and clears every reference. Each step is null-guarded, so
     * repeated calls do no harm.
     */
    fun reset() {
        canceled = true
        val view: View? = viewRef?.get()
        colorAnimator?.cancel()
        scaleAnimator?.cancel()
        viewAnimator?.cancel()
        colorAnimator?.removeAllUpdateListeners()
        scaleAnimator?.removeAllUpdateListeners()

        view?.apply {
            animate().apply {
                setListener(null)
                cancel()
            }
            scaleX = 1f
            scaleY = 1f
            backgroundColor?.let { setBackgroundColor(it) }
        }

        viewRef = null
        colorAnimator = null
        scaleAnimator = null
        viewAnimator = null
        backgroundColor = null

        player = null
    }
}
