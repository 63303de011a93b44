/*
 * Closed set of screen states. InitialUiState holds before and during loading,
 * PrepareScanQrUiState carries loaded content, ShowErrorUiState reports a failed load, and
 * IdleUiState follows a scan.
 */
package com.quanerex.android.cash_rails.business_component.qrscanner.presentation

import com.quanerex.android.cash_rails.business_component.permissionview.PermissionModalDomain
import com.quanerex.android.cash_rails.business_component.qrscanner.presentation.model.MessageAttrs
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorCode
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs

internal sealed class UiState {
    object IdleUiState : UiState()
    /**
     * The nullable fields are null when the loaded data lacked that part, while title falls back
     * to an empty string instead.
     */
    data class PrepareScanQrUiState(
        val title: String,
        val message: MessageAttrs?,
        val track: TrackAttrs?,
        val permissionModalDomain: PermissionModalDomain?,
    ) : UiState()

    /**
     * errorType defaults to null, but both error paths in QrScannerViewModel pass a Throwable.
     */
    data class ShowErrorUiState(
        val errorCode: ErrorCode,
        val errorType: Throwable? = null,
    ) : UiState()

    object InitialUiState : UiState()
}
