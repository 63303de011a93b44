/*
 * Turns a target and an integer type into a no-argument callback, such as the retry action handed
 * to the activity's error screen. Invoke picks the action from the type and casts the target to
 * match, so a target of the wrong kind throws ClassCastException.
 */
package com.mercadopago.android.moneyin.v2.debin.reviewandconfirm

import android.view.View

class ActivityCallback(private val target: Any?, private val type: Int) : () -> Unit {

    override fun invoke() {
        when (type) {
            0 -> (target as DebinV2ReviewAndConfirmActivity).parseIntentParams()
            // The form is made usable again before reauth starts, so the continue button is not
            // left loading.
            1 -> {
                val act = target as DebinV2ReviewAndConfirmActivity
                val accountId = act.amount
                act.hideErrorScreen()
                act.binding.svReviewAndConfirmContainer.visibility = View.VISIBLE
                act.binding.continueButton.setLoading(false)
                act.binding.continueButton.isEnabled = true
                act.startReauth(accountId)
            }
            2 -> {
                val activity = target as DebinV2ReviewAndConfirmActivity
                // A null amount skips the reload, so this retry then does nothing.
                activity.amount?.let { amount ->
                    activity.viewModel.getReviewAndConfirmResponse(
                        activity.accountId,
                        amount.toDouble(),
                        activity.from
                    )
                }
            }
            else -> (target as Function0<*>).invoke()
        }
    }
}
