/*
 * Wraps a scanning failure with its message, the current state and the cause, and reports
 * exception type code 16.
 */
package com.quanerex.android.barcode.internal.exception

import com.quanerex.android.scanner.base.internal.exception.ScannerException

/**
 * generic exception
 */
class BarcodeException(cause: String, currentState: String, throwable: Throwable) : ScannerException(cause, currentState, throwable) {

    override fun getExceptionType(): Int = 16
}
