/*
 * Carries a non-null deeplink string as a list action, printed as Redirect.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.list.model

data class RedirectState(val deeplink: String) : ScheduledTransferListAction {
    override fun toString(): String = "Redirect(deeplink=$deeplink)"
}
