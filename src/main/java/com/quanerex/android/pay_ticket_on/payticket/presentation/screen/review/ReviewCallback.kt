/*
 * Wraps one of several screen actions in a no-argument function, with caseId choosing it: 0 shows
 * the skeleton loader, 1 inflates the binding, 2 loads the configuration from the activity's
 * arguments, 3 dismisses the view delegate, and any other value shows the spinner.
 */
package com.quanerex.android.pay_ticket_on.payticket.presentation.screen.review

import com.quanerex.android.pay_ticket_on.payticket.databinding.ReviewAndConfirmBinding
import com.quanerex.android.pay_ticket_on.payticket.presentation.screen.review.delegate.UiConfigDelegate.LoadingType

class ReviewCallback(@JvmField val activity: ReviewAndConfirmActivity, @JvmField val caseId: Int) : () -> Any {
    override fun invoke(): Any = when (this.caseId) {
        0 -> activity.showLoading(LoadingType.SKELETON)
        1 -> ReviewAndConfirmBinding.inflate(activity.layoutInflater)
        2 -> activity.viewModel.run {
            val args = activity.argsDelegate
            // Each argument value must be a non-null String, or the cast throws before getConfig
            // is called.
            val placeId = args.placeId.value as String
            val paymentId = args.paymentId.value as String
            val transactionId = args.transactionId.value as String
            val paymentType = args.paymentType.value as String
            getConfig(placeId, paymentId, transactionId, paymentType)
        }
        3 -> activity.viewDelegate.dismiss()
        else -> activity.showLoading(LoadingType.SPINNER)
    }
}
