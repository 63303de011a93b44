/*
 * Sealed set of QR scanner screen states: preparing a scan with a title and optional message,
 * track and permission modal, showing an error, hidden, or loading.
 */
package com.quanerex.android.cashout.presentation.scannerqr

import com.quanerex.android.cash_rails.business_component.permissionview.PermissionModalDomain
import com.quanerex.android.cashout.common.ErrorCode
import com.quanerex.android.cashout.domain.models.Message
import com.quanerex.android.cashout.domain.models.Track

sealed class ScannerQrUiState {
    data class PrepareScanQrUiState(
        val title: String,
        val message: Message?,
        val track: Track?,
        val permissionModalDomain: PermissionModalDomain?,
    ) : ScannerQrUiState()

    /**
     * errorType defaults to null, so an error state can be built from pathErrorTrack, errorCode
     * and errorDetail alone.
     */
    data class ShowErrorUiState(
        val pathErrorTrack: String,
        val errorCode: ErrorCode,
        val errorDetail: String?,
        val errorType: Throwable? = null
    ) :
        ScannerQrUiState()

    object HideUiState : ScannerQrUiState()
    object LoadingUiState : ScannerQrUiState()
}
