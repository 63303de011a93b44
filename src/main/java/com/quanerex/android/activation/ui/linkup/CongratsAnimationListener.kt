/*
 * Finishes the link-up success flow when the congrats animation ends; the start, cancel and repeat
 * callbacks do nothing. On end it paints the status bar with the success color, shows the congrats
 * container, opens the redirect deeplink and closes the activity with a fade.
 */
package com.quanerex.android.activation.ui.linkup

import android.animation.Animator
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.quanerex.android.acquisition.commons.util.startDeeplink
import com.quanerex.android.acquisition.commons.CommonsAnim
import com.quanerex.android.acquisition.commons.util.ColorStatesScreen
import com.quanerex.android.mlbusinesscomponents.components.explodingbutton.ButtonProgress

class CongratsAnimationListener(
    private val activity: LinkUpActivity,
    private val state: LinkUpState.SuccessState
) : Animator.AnimatorListener {

    override fun onAnimationStart(animator: Animator) = Unit

    override fun onAnimationCancel(animator: Animator) = Unit

    override fun onAnimationRepeat(animator: Animator) = Unit

    override fun onAnimationEnd(animator: Animator) {
        activity.apply {
            ButtonProgress.setStatusBarColor(ContextCompat.getColor(this, ColorStatesScreen.statusColor("success")), this.window)
            congratsBinding.container.alpha = 1f
            congratsBinding.container.visibility = View.VISIBLE
            val bundle = Bundle().apply {
                // The CONGRATS extra is added only when congrats is non-null, so a null payload
                // yields an empty bundle rather than a null entry.
                state.linkState.congrats?.let { putSerializable("CONGRATS", it) }
            }
            startDeeplink(activity, state.linkState.redirectUrl, bundle)
            overridePendingTransition(CommonsAnim.commons_fade_in, CommonsAnim.commons_fade_out)
            finish()
        }
    }
}
