/*
 * Reports a failure on the hub screen by passing the throwable to HubActivity.showError. Every
 * branch of the caseIndex switch, the else branch included, does the same two steps, so the index
 * only tells call sites apart. The message argument is never read.
 */
package com.mercadopago.android.moneyin.v2.hub

internal class HubErrorHandler(private val activity: HubActivity, private val caseIndex: Int) : Function2<Throwable, String?, Unit> {
    override fun invoke(throwable: Throwable, message: String?) {

        when(caseIndex) {
            0 -> {
                HubActivity.siteTitles
                activity.showError(throwable)
            }
            1 -> {
                HubActivity.siteTitles
                activity.showError(throwable)
            }
            2 -> {
                HubActivity.siteTitles
                activity.showError(throwable)
            }
            3 -> {
                HubActivity.siteTitles
                activity.showError(throwable)
            }
            4 -> {
                HubActivity.siteTitles
                activity.showError(throwable)
            }
            5 -> {
                HubActivity.siteTitles
                activity.showError(throwable)
            }
            else -> {
                HubActivity.siteTitles
                activity.showError(throwable)
            }
        }
    }
}
