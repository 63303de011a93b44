/*
 * Finishes a balloon dismissal once the fade ends. onAnimationEnd animates the balloon's height
 * from its measured size down to a margin dimension over 400 ms, calls onDismiss, and sends a
 * dismiss tap event when there is event data. The other three callbacks do nothing.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.view

import android.animation.Animator
import android.animation.ValueAnimator
import com.quanerex.android.andesui.utils.ViewMeasureUpdateListener
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.merch_realestates.dismisscontent.ui.DismissContentButtonView
import com.quanerex.android.wallet.home.sections.DimenIds
import com.quanerex.android.wallet.home.sections.bankingv2.BankingHelper
import java.util.HashMap

class DismissAnimatorListener(
    private val balloon: AccountPlusBalloonView,
    private val dismissButton: DismissContentButtonView,
    private val onDismiss: () -> Unit,
    private val eventData: Map<Any?, Any?>?,
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        // For a 180 px balloon and a 16 px dimension, update values run from 180 down to 16.
        val originalHeight = balloon.measuredHeight
        val newHeight = dismissButton.resources.getDimensionPixelSize(DimenIds.wallet_home_account_plus_banner_margin)
        val animator = ValueAnimator.ofInt(originalHeight, newHeight).apply {
            duration = 400L
            addUpdateListener(ViewMeasureUpdateListener(balloon, 7))
        }
        animator.start()
        // onDismiss runs right after the collapse starts, not after it finishes.
        onDismiss()
        if (!eventData.isNullOrEmpty()) {
            BankingHelper()
            // Copying keeps the caller's map unchanged while the "collapsed" key is dropped from
            // what is sent.
            val trackData = HashMap<Any?, Any?>()
            trackData.putAll(eventData)
            trackData.remove("collapsed")
            MeliDataTracker.trackEvent(null)
                .setPath("/wallet_home/dismiss/tap/account_plus")
                .withApplicationContext("front_core")
                .apply {
                    // Data is attached only if something remains after the removal. A map holding
                    // only "collapsed" sends the event with no data.
                    if (trackData.isNotEmpty()) withData(trackData)
                }
                .send()
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}
}
