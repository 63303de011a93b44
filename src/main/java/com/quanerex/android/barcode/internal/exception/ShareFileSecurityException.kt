/*
 * Passes a message, the current state and an optional cause to ScannerException and reports
 * exception type code 18.
 */
package com.quanerex.android.barcode.internal.exception

import com.quanerex.android.scanner.base.internal.exception.ScannerException

class ShareFileSecurityException(message: String, currentState: String, error: Throwable? = null) :
    ScannerException(message, currentState, error) {
    override fun getExceptionType(): Int = 18
}
