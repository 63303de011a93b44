/*
 * Exception returned in a failed Result when execute finds required validation parameters absent
 * or empty.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.validatebarcode

class ValidateBarcodeException(message: String) : Exception(message) {
    companion object {
        @Suppress("ConstPropertyName")
        private const val serialVersionUID = -2275411844557149697L
    }
}
