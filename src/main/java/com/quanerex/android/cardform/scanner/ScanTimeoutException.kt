/*
 * Wraps a cause, state and throwable as a ScannerException whose type code is 14.
 */
package com.quanerex.android.cardform.scanner

import com.quanerex.android.scanner.base.internal.exception.ScannerException

class ScanTimeoutException(cause: String, currentState: String, throwable: Throwable) : ScannerException(cause, currentState, throwable) {
    override fun getExceptionType(): Int = 14
}
