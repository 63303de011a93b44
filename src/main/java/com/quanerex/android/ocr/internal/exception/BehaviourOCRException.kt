/*
 * Signals a missing OCR scanner config with a fixed message, no cause and exception type 13.
 */
package com.quanerex.android.ocr.internal.exception

import com.quanerex.android.scanner.base.internal.exception.ScannerException

/**
 * An exception for an invalid configuration
 *
 * Code: 13
 */
class BehaviourOCRException(): ScannerException(
    msg = "scanner config cannot be null, please visit our wiki",
    null
) {

    companion object {
        private val serialVersionUID = 8712657037908150306L
    }

    override fun getExceptionType(): Int = 13
}
