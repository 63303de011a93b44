/*
 * A routing result with a modal deeplink to show first and an action deeplink for afterwards.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.router.domain.model

data class RouterRedirectWithModal(
    val modalDeeplink: String,
    val actionDeeplink: String
) : RouterStatus {
    override fun toString(): String =
        "RedirectWithModal(modalDeeplink=$modalDeeplink, actionDeeplink=$actionDeeplink)"
}
