/*
 * A routing result that names a single deeplink to open next.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.router.domain.model

data class RouterRedirect(
    val deeplink: String
) : RouterStatus {
    override fun toString(): String = "Redirect(deeplink=$deeplink)"
}
