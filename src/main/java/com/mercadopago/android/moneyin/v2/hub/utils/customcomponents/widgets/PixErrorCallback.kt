/*
 * Adapts PixWidgetView.showError to a (Throwable, String) callback; the default kind and any other
 * kind both forward the error to the owning view.
 */
package com.mercadopago.android.moneyin.v2.hub.utils.customcomponents.widgets

class PixErrorCallback(private val owner: PixWidgetView, private val kind: Int) : (Throwable, String) -> Unit {
    override fun invoke(error: Throwable, url: String) {
        when (kind) {
            PixWidgetView.DEFAULT_KIND -> {
                owner.showError(error)
            }
            else -> {
                owner.showError(error)
            }
        }
    }
}
