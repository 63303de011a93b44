/*
 * Lists network kinds, each pairing a numeric id, 0 through 5, with a name.
 */
package com.mercadopago.selling.data.domain.model.postpayment

enum class NetworkId(val id: Int, val networkName: String) {
    NETWORK_WIFI(0, "WIFI"),
    NETWORK_2G(1, "2G"),
    NETWORK_3G(2, "3G"),
    NETWORK_4G(3, "4G"),
    NETWORK_5G(4, "5G"),
    UNKNOWN(5, "UNKNOWN")
}
