/*
 * Deep-link failure handler for the message link: ignores the Throwable and shows the activity's
 * deep-link error with term.
 */
package com.mercadopago.android.moneyin.v2.openfinance.reviewandconfirm

class SetupMessageErrorCallback(private val activity: OpenFinanceReviewAndConfirmActivity) : (Throwable, String?) -> Unit {
    override fun invoke(error: Throwable, term: String?) {
        OpenFinanceReviewAndConfirmActivity.showDeeplinkError(activity, term)
    }
}
