package com.quanerex.android.instore.presentation.activities.proxy

/**
 * Which entry reached the proxy: the retail (`buyer_qr`) or transport (`transport_qr`) route.
 * [typeName] is the value the restyled screen gets in its `type` query param.
 */
enum class BuyerQrProxySource(val typeName: String) {
    /**
     * This is the default for any entry not ending in /transport_qr, including one without data.
     */
    BUYER_QR("RETAIL"),
    TRANSPORT_QR("TRANSPORT")
}
