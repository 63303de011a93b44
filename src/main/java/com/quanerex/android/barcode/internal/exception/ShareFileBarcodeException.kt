/*
 * Passes a message, a state and an optional cause to ScannerException and reports exception type
 * code 16.
 */
package com.quanerex.android.barcode.internal.exception

import com.quanerex.android.scanner.base.internal.exception.ScannerException

class ShareFileBarcodeException(msg: String, state: String, throwable: Throwable? = null) :
    ScannerException(msg, state, throwable) {
    override fun getExceptionType(): Int = 16
}
