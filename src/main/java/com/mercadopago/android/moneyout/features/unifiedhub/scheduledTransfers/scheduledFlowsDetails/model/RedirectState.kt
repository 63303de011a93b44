/*
 * Carries a deeplink string as an ErrorResult2 value, printed under the label Redirect.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model

data class RedirectState(val deeplink: String) : ErrorResult2 {
    override fun toString() = "Redirect(deeplink=$deeplink)"
}
