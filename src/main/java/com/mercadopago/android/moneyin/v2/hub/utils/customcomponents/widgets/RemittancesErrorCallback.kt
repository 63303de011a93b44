/*
 * Forwards every error it receives to showError on the owning RemittancesWidgetView; kind 0 and
 * any other kind take the same path.
 */
package com.mercadopago.android.moneyin.v2.hub.utils.customcomponents.widgets

class RemittancesErrorCallback(private val owner: RemittancesWidgetView, private val kind: Int) : (Throwable, String) -> Unit {
    override fun invoke(error: Throwable, url: String) {
        when (kind) {
            0 -> {
                owner.showError(error)
            }
            else -> {
                owner.showError(error)
            }
        }
    }

}
