/*
 * Relative endpoint paths, each held in apiName, for in-store checkout, buyer QR lease and
 * configuration, tip preferences, stored card data and PIX QR calls.
 */
package com.quanerex.android.instore.core.utils

enum class ApiName(val apiName: String) {

    CHECKOUT("/instore/checkout_data/checkout"),
    LEASE ("/v1/instore/buyerqr/lease"),
    CONFIGURATION ("/v1/instore/buyerqr/configuration"),
    CONFIGURATION_V3 ("/v3/instore/buyerqr/configuration"),
    TIP_UPDATE ("/instore/tip/preference/item"),
    /**
     * The {merchantOrderId} segment is a path placeholder that callers must fill in before the
     * request is made.
     */
    TIP_DELETE("/instore/tip/preference/item/{merchantOrderId}"),
    TIP_UPDATE_OPTIONS("/instore/tips/options"),
    ESC_DELETE("/buyerqr/card/esc"),
    MONEY_IN_QR("/instore/pix/qr/money-in"),
    VALIDATE_PIX_QR("/instore/pix/qr/validate");

}
