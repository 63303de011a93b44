/*
 * Starts a balloon's dismissal: on a button click it fades the balloon's root from opaque to
 * transparent over 400 ms. An attached DismissAnimatorListener then collapses the view, runs
 * onDismiss and sends tracking when the fade ends.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.main_actions_v2.view

import android.animation.ObjectAnimator
import android.widget.FrameLayout
import com.quanerex.android.merch_realestates.dismisscontent.ui.DismissContentButtonView
import com.quanerex.android.merch_realestates.dismisscontent.ui.viewmodel.DismissActionHandler

class DismissAnimationCallback(
    private val balloon: AccountPlusBalloonView,
    private val dismissButton: DismissContentButtonView,
    private val onDismiss: () -> Unit,
    private val eventData: Map<Any?, Any?>?,
) : DismissActionHandler {

    override fun onButtonClick() {
        val animation = ObjectAnimator.ofFloat(
            balloon.binding.root,
            FrameLayout.ALPHA.name,
            1f,
            0f
        ).apply {
            duration = 400L
        }
        animation.start()
        animation.addListener(DismissAnimatorListener(balloon, dismissButton, onDismiss, eventData))
    }
}
