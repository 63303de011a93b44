/*
 * Exception returned in a failed Result when no scanned code reaches the minimum required length.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.validatebarcode

class InvalidBarcodeException(message: String) : Exception(message) {
    companion object {
        @Suppress("ConstPropertyName")
        private const val serialVersionUID = -1014345953826582814L
    }
}
