/*
 * Sends a scanner error to scannerBehaviour on the main dispatcher; it does nothing when
 * scannerBehaviour is null.
 */
package com.quanerex.android.barcode.process

import com.quanerex.android.scanner.base.internal.exception.ScannerException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BarcodeScannerFileProcessor.emitError(error: ScannerException) = withContext(context = Dispatchers.Main) {
    scannerBehaviour?.onScannerException(error)
}
