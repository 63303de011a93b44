/*
 * Deep-link failure handler for the bottom terms text: drops the Throwable and passes term to
 * showDeeplinkError.
 */
package com.mercadopago.android.moneyin.v2.openfinance.reviewandconfirm

class TermsAndConditionsErrorCallback(private val activity: OpenFinanceReviewAndConfirmActivity) : (Throwable, String?) -> Unit {
    override fun invoke(error: Throwable, term: String?){
        OpenFinanceReviewAndConfirmActivity.showDeeplinkError(activity, term)
    }
}
