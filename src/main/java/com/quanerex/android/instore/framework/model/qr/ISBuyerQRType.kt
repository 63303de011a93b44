/*
 * Tells apart two kinds of buyer QR code: normal and transport.
 */
package com.quanerex.android.instore.framework.model.qr

import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class ISBuyerQRType {
    NORMAL,
    TRANSPORT
}
