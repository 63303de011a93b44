/*
 * Two-valued enum, LOCAL or REMOTE.
 */
package com.quanerex.android.instore.domain.models.buyerqr

enum class ISBuyerQrConfigurationOrigin {
    LOCAL,
    REMOTE;


    /**
     * Empty, but lets companion extension functions be called on the enum's type name.
     */
    companion object
}
