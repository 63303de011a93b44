/*
 * Turns scanner screen events into ScannerQrUiState values on a single state flow that starts at
 * HideUiState. Dismiss and resume events fetch screen data through GetScannerQrUserCase in
 * viewModelScope and map the result to a prepare state or an error state. A resume event first
 * falls back to the hidden state. A read QR code is saved through the preference use case's
 * repository and moves the state to LoadingUiState, which the activity uses as its cue to
 * navigate.
 */
package com.quanerex.android.cashout.presentation.scannerqr

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_face.N4
import com.quanerex.android.cash_rails.business_component.permissionview.PermissionModalDomain
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs
import com.quanerex.android.cashout.common.ErrorCode
import com.quanerex.android.cashout.domain.usecases.qrscanner.GetScannerQrUserCase
import com.quanerex.android.cashout.domain.usecases.qrscanner.QrScannerPreferenceUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ScannerQrViewModel(
    val pathErrorTrack: String,
    private val getScannerQrUserCase: GetScannerQrUserCase,
    private val validateQRDataUseCase: QrScannerPreferenceUseCase
) : ViewModel() {
    companion object {
        private const val SCANNER_QR_DATA_NULL_ERROR = "Data from scanner qr is null"

        /**
         * Fixed texts for the camera permission modal; every prepare state gets these same values,
         * whatever the fetched data contains.
         */
        private const val PERMISSION_TITLE_LEGACY = "Ative a sua câmera para escanear códigos QR"
        private const val PERMISSION_ODR_LEGACY = "activation_cards_acquisition_camera_permissions"
        private const val PERMISSION_BUTTON_TEXT_LEGACY = "Ativar"
    }

    private val initialUiState: ScannerQrUiState = ScannerQrUiState.HideUiState

    /**
     * Public and mutable, while uiStates gives a read-only view of the same flow. As a StateFlow
     * it does not re-emit a state equal to the current one, such as a second HideUiState.
     */
    val uiState = MutableStateFlow(initialUiState)

    fun uiStates(): StateFlow<ScannerQrUiState> = uiState.asStateFlow()

    fun processUiEvent(uiEvent: ScannerQrUiEvent) {
        when (uiEvent) {
            is ScannerQrUiEvent.DismissUiEvent -> getQrData()
            is ScannerQrUiEvent.ResumeScanUiEvent -> {
                uiState.update { ScannerQrUiState.HideUiState }
                getQrData()
            }

            is ScannerQrUiEvent.ReadQrUiEvent -> {
                uiState.update {
                    val qr = uiEvent.qrCode
                    // Empty strings are not saved, but the state still becomes LoadingUiState.
                    if (qr.isNotEmpty()) validateQRDataUseCase.repository.save(qr)
                    ScannerQrUiState.LoadingUiState
                }
            }
        }
    }

    private fun getQrData() {
        viewModelScope.launch {
            // Any exception thrown by the use case goes to onFailure rather than escaping the
            // coroutine.
            runCatching {
                getScannerQrUserCase()
            }
                .onSuccess { scannerQr ->
                    val updated = scannerQr?.let {
                        // A missing header or title becomes an empty screen title.
                        val title = scannerQr.header?.title.orEmpty()
                        val message = scannerQr.message
                        val track = scannerQr.track
                        val permissionModal = PermissionModalDomain(
                            titleText = PERMISSION_TITLE_LEGACY,
                            odr = PERMISSION_ODR_LEGACY,
                            button = ButtonAttrs(
                                text = PERMISSION_BUTTON_TEXT_LEGACY
                            )
                        )
                        uiState.update {
                            ScannerQrUiState.PrepareScanQrUiState(
                                title = title,
                                message = message,
                                track = track,
                                permissionModal = permissionModal
                            )
                        }
                    }
                    N4.b(updated) {
                        uiState.update {
                            // Error state for a null result, with the constant text used as both
                            // the detail and the throwable message.
                            ScannerQrUiState.ShowErrorUiState(
                                errorPath = pathErrorTrack,
                                errorCode = ErrorCode.FETCH_RESULT_CASHOUT_QR_SCANNER,
                                errorDetail = SCANNER_QR_DATA_NULL_ERROR,
                                throwable = Throwable(SCANNER_QR_DATA_NULL_ERROR)
                            )
                        }
                    }
                }
                .onFailure { error ->
                    uiState.update {
                        ScannerQrUiState.ShowErrorUiState(
                            errorPath = pathErrorTrack,
                            errorCode = ErrorCode.FETCH_RESULT_CASHOUT_QR_SCANNER,
                            errorDetail = error.message.toString(),
                            throwable = error
                        )
                    }
                }
        }
    }
}
