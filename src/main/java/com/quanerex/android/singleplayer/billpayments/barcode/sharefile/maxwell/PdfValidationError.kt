/*
 * Failure cases raised by PDF validation, where TooLarge carries the measured size in whole
 * kilobytes.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.sharefile.maxwell

internal sealed class PdfValidationError : Exception() {
    data object PasswordProtected : PdfValidationError()
    data class TooLarge(val sizeKB: Int) : PdfValidationError()
    data object ReadFailed : PdfValidationError()
}
