/*
 * Lists the apps the authentication flow can target, each with an app ID, URL scheme and Android
 * package name.
 */
package com.quanerex.android.authentication.shared.domain.model

@SuppressWarnings("MagicNumber")
internal enum class Platform(val appId: String, val scheme: String, val packageName: String) {
    MERCADO_PAGO("YOUR_WALLET_APP_ID", "mercadopago", "com.mercadopago.wallet"),
    MERCADO_LIBRE("YOUR_MARKETPLACE_APP_ID", "meli", "com.quanerex"),
    /**
     * Shares its scheme with the first entry, so the scheme alone cannot tell them apart.
     */
    MERCADO_PAGO_SMART_POS("YOUR_SMART_POS_APP_ID", "mercadopago", "com.mercadopago.smartpos");
}
