package com.quanerex.android.instore.domain.models.buyerqr

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Enum used to control the types of buyer QR code.
 */
@Model
enum class ISBuyerQrType {

    // Retail QR Code
    RETAIL,

    // Transport QR Code
    TRANSPORT;

    companion object {
        // Default QR type
        @JvmField
        val DEFAULT = RETAIL

        // Key for the buyer QR type
        const val BUYER_QR_TYPE = "buyer_qr_type"
    }
}
