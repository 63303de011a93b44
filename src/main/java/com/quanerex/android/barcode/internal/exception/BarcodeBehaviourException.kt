/*
 * Exception for a missing BarcodeConfig: its message is always NULL_ARGUMENT_MESSAGE, built from
 * that class's simple name, it passes null as the second base argument, and it reports type code
 * 15.
 */
package com.quanerex.android.barcode.internal.exception

import com.quanerex.android.barcode.behaviour.BarcodeConfig
import com.quanerex.android.scanner.base.internal.exception.ScannerException

/**
 * Exception thrown by the barcode behaviour
 */
class BarcodeBehaviourException : ScannerException(
    NULL_ARGUMENT_MESSAGE, null
) {

    override fun getExceptionType(): Int =
        15

    companion object {
        val NULL_ARGUMENT_MESSAGE = "${BarcodeConfig::class.java.simpleName} not be null"
    }
}
