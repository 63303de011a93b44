/*
 * Fades the discount row inside every child of a LinearLayout: it is shown (alpha 1) for COLLAPSED
 * and hidden (alpha 0) for EXPANDED. initialize applies the target alpha with zero delay and zero
 * duration, while reset runs the same change with staggered timing. Each row's animator carries a
 * ChildrenAnimationListener, which writes the branch's status back into this object when the
 * animator starts.
 */
package com.quanerex.android.cart.scp.cart.ui.animations.pricebox

import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.LinearLayout
import com.quanerex.android.cart.layout.R
import com.quanerex.android.cart.scp.cart.ui.animations.pricebox.AnimationManager.Status.COLLAPSED
import com.quanerex.android.cart.scp.cart.ui.animations.pricebox.AnimationManager.Status.EXPANDED

internal class ChildrenFadeAnimation(
    private val parentView: LinearLayout,
    var status: AnimationManager.Status? = null
) : AnimationController {

    /**
     * After reset, expanding hides the rows from 200 ms to 500 ms, and collapsing shows them from
     * 400 ms to 650 ms.
     */
    private val expandDelay = 200L
    private val expandDuration = 300L
    private val collapseDelay = 400L
    private val collapseDuration = 250L

    init {
        this.status = status ?: COLLAPSED
    }

    /**
     * Returns the animator without calling start, because a ViewPropertyAnimator starts on its own
     * on the next frame.
     */
    private fun animateAlpha(
        view: View,
        alpha: Float,
        startDelay: Long,
        duration: Long,
        targetStatus: AnimationManager.Status
    ): ViewPropertyAnimator {
        return view.animate()
            .alpha(alpha)
            .setStartDelay(startDelay)
            .setDuration(duration)
            .setListener(ChildrenAnimationListener(this, targetStatus))
    }

    /**
     * The status written back is the same one the branch was chosen on, so reset replays the
     * current state and does not toggle it.
     */
    override fun reset() {
        when (status) {
            COLLAPSED -> {
                // Only the row found by id in each direct child fades, and the child itself keeps
                // its alpha. An empty layout animates nothing.
                repeat(parentView.childCount) {
                    animateAlpha(
                        parentView
                            .getChildAt(it)
                            .findViewById(R.id.cart_collapsable_information_row_discount),
                        1f,
                        collapseDelay,
                        collapseDuration,
                        COLLAPSED
                    )
                }
            }

            EXPANDED -> {
                repeat(parentView.childCount) {
                    animateAlpha(
                        parentView
                            .getChildAt(it)
                            .findViewById(R.id.cart_collapsable_information_row_discount),
                        0f,
                        expandDelay,
                        expandDuration,
                        EXPANDED
                    )
                }
            }

            else -> {}
        }
    }

    override fun initialize() {
        when (status) {
            COLLAPSED -> {
                repeat(parentView.childCount) {
                    animateAlpha(
                        parentView
                            .getChildAt(it)
                            .findViewById(R.id.cart_collapsable_information_row_discount),
                        1f,
                        0L,
                        0L,
                        COLLAPSED
                    )
                }
            }

            EXPANDED -> {
                repeat(parentView.childCount) {
                    animateAlpha(
                        parentView
                            .getChildAt(it)
                            .findViewById(R.id.cart_collapsable_information_row_discount),
                        0f,
                        0L,
                        0L,
                        EXPANDED
                    )
                }
            }

            else -> {}
        }
    }
}
