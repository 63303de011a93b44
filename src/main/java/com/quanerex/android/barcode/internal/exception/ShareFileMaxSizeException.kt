/*
 * Passes a message, the current state and an optional cause to ScannerException and reports
 * exception type code 17.
 */
package com.quanerex.android.barcode.internal.exception

import com.quanerex.android.scanner.base.internal.exception.ScannerException

class ShareFileMaxSizeException(cause: String, currentState: String, throwable: Throwable? = null): ScannerException(cause, currentState, throwable) {

    override fun getExceptionType() =
        17
}
