/*
 * Handles clicks on the web conformity screen as a (View) -> Unit function, so it can be passed
 * wherever such a lambda is expected. Every branch sends its tracking event before it acts.
 * Confirm calls confirmValidationProcess with true, cancel calls it with the default second
 * argument, and close finishes the activity.
 */
package com.quanerex.android.security_two_fa.totpinapp.mvvm.view

import android.view.View

/**
 * Click handler for the web conformity screen: [clickId] 0 confirms, 1 cancels, any other value closes.
 */
class QrWebConformityClickHandler(private val activity: QrWebConformityActivity, private val clickId: Int) : (View) -> Unit {

    override fun invoke(v: View) {
        when (clickId) {
            0 -> {
                activity.viewModel.actionConfirmClickTrack()
                activity.viewModel.confirmValidationProcess(activity, true)
            }
            1 -> {
                activity.viewModel.actionCancelClickTrack()

                // Leaving out the second argument makes confirmValidationProcess use its default
                // value.
                activity.viewModel.confirmValidationProcess(activity)
            }
            else -> {
                activity.viewModel.closeClickTrack()
                activity.finish()
            }
        }
    }
}
