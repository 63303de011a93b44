/*
 * Sealed set of scanner screen actions: closing the screen, delivering a scanned code as a string,
 * or resuming scanning.
 */
package com.quanerex.android.cashout.presentation.scannerqr

import com.quanerex.android.cash_rails.core.presentation.CorePresentation

sealed class ScannerQrUiEvent : CorePresentation {
    object DismissUiEvent : ScannerQrUiEvent()
    data class ReadQrUiEvent(val qrCode: String) : ScannerQrUiEvent()
    object ResumeScanUiEvent : ScannerQrUiEvent()
}
