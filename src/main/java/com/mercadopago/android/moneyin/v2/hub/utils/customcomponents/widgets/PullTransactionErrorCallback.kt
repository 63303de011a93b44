/*
 * Turns a (Throwable, String) callback into a call to PullTransactionWidgetView.showError; the
 * default kind and any other kind forward the same error.
 */
package com.mercadopago.android.moneyin.v2.hub.utils.customcomponents.widgets

class PullTransactionErrorCallback(private val owner: PullTransactionWidgetView, private val kind: Int) : (Throwable, String) -> Unit {
    override fun invoke(error: Throwable, url: String) {
        when (kind) {
            PullTransactionWidgetView.DEFAULT_KIND -> {
                owner.showError(error)
            }
            else -> {
                owner.showError(error)
            }
        }
    }

}
