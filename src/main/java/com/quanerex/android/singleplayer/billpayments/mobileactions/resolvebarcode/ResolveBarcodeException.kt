/*
 * Failure type returned inside a Result when required barcode parameters are missing.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.resolvebarcode

class ResolveBarcodeException(
    message: String
) : Exception(message) {
    companion object {
        private const val serialVersionUID: Long = -78184633586787758L
    }
}
