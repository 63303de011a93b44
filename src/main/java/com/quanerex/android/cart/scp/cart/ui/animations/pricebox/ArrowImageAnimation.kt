/*
 * Swaps and fades an arrow ImageView according to a collapsed or expanded status, which defaults
 * to COLLAPSED. initialize picks the down arrow for COLLAPSED and the up arrow for EXPANDED. reset
 * attaches a 500 ms fade-out to the view and passes control to a listener chosen by the status.
 */
package com.quanerex.android.cart.scp.cart.ui.animations.pricebox

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.widget.ImageView
import com.quanerex.android.cart.layout.R
import com.quanerex.android.cart.scp.cart.ui.animations.pricebox.AnimationManager.Status.COLLAPSED
import com.quanerex.android.cart.scp.cart.ui.animations.pricebox.AnimationManager.Status.EXPANDED

internal class ArrowImageAnimation(
    private val view: ImageView,
    var status: AnimationManager.Status? = null
) : AnimationController {

    init {
        this.status = status ?: COLLAPSED
    }

    /**
     * Both branches build the same fade from alpha 1 to 0, and only the listener differs. With a
     * null status, nothing is attached.
     */
    override fun reset() {
        when (status) {
            COLLAPSED -> {
                val fadeOut = AlphaAnimation(1f, 0f)
                fadeOut.duration = 500L
                fadeOut.interpolator = AccelerateDecelerateInterpolator()

                with((AnimationSet(false))) {
                    addAnimation(fadeOut)
                    setAnimationListener(CollapseAnimationListener(this@ArrowImageAnimation))
                    // setAnimation attaches the set to the view but does not start it at once, as
                    // startAnimation would.
                    view.setAnimation(this)
                }
            }

            EXPANDED -> {
                val fadeOut = AlphaAnimation(1f, 0f)
                fadeOut.duration = 500L
                fadeOut.interpolator = AccelerateDecelerateInterpolator()

                with((AnimationSet(false))) {
                    addAnimation(fadeOut)
                    setAnimationListener(ExpandAnimationListener(this@ArrowImageAnimation))
                    view.setAnimation(this)
                }
            }

            else -> {}
        }
    }

    /**
     * This only sets the image. The status keeps the value it already had.
     */
    override fun initialize() {
        when (status) {
            COLLAPSED -> {
                view.setImageResource(R.drawable.cart_collapsable_info_arrow_down)
                status = COLLAPSED
            }
            EXPANDED -> {
                view.setImageResource(R.drawable.cart_collapsable_info_arrow_up)
                status = EXPANDED
            }
            else -> {}
        }
    }
}
