/*
 * Drives the QR scanner screen by turning incoming UiEvents into UiState values published on a
 * StateFlow that starts at InitialUiState. Init and retry events load screen content through the
 * use case in viewModelScope. A non-null result is mapped into PrepareScanQrUiState. A null result
 * or a thrown exception both become ShowErrorUiState with FETCH_RESULT_QR_SCANNER. A read event
 * stores a non-empty scanned code and moves the screen to IdleUiState.
 */
package com.quanerex.android.cash_rails.business_component.qrscanner.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.perf.config.u
import com.quanerex.android.cash_rails.business_component.qrscanner.domain.GetQrScannerUseCase
import com.quanerex.android.cash_rails.business_component.qrscanner.domain.QrScannerPreferences
import com.quanerex.android.cash_rails.business_component.qrscanner.presentation.UiState.IdleUiState
import com.quanerex.android.cash_rails.business_component.qrscanner.presentation.UiState.InitialUiState
import com.quanerex.android.cash_rails.business_component.qrscanner.presentation.UiState.PrepareScanQrUiState
import com.quanerex.android.cash_rails.business_component.qrscanner.presentation.UiState.ShowErrorUiState
import com.quanerex.android.cash_rails.business_component.qrscanner.presentation.mapper.QrScannerPresentationMapper
import com.quanerex.android.cash_rails.business_component.qrscanner.presentation.model.MessageAttrs
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorCode
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class QrScannerViewModel(
    private val getScannerQrUserCase: GetQrScannerUseCase,
    private val validateQRDataUseCase: QrScannerPreferences,
    private val messageAttrsMapper: QrScannerPresentationMapper,
    private val trackAttrsMapper: TrackAttrsMapper,
) : ViewModel() {

    private val initialUiState: UiState = InitialUiState

    private val uiState = MutableStateFlow(initialUiState)
    /**
     * Exposed read-only so that state changes only come from this class.
     */
    fun uiStates(): StateFlow<UiState> = uiState.asStateFlow()

    fun processUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            // The current state is not reset here; the load overwrites whatever state is current
            // when it completes.
            UiEvent.InitEvent -> getQrData()
            UiEvent.RetryUiEvent -> {
                // Resetting first lets observers see the initial state again while the retry load
                // runs, since getQrData writes state only once the call finishes.
                uiState.update { InitialUiState }
                getQrData()
            }

            is UiEvent.ReadQrUiEvent -> {
                uiState.update {
                    val qrData = uiEvent.qrCode
                    // Keeps the scanned QR data in the calculator preferences
                    if (qrData.isNotEmpty()) {
                        u.q(
                            validateQRDataUseCase.qrDataPreferences.preferences,
                            "calculator_qr_data",
                            qrData,
                        )
                    }
                    IdleUiState
                }
            }
        }
    }

    private fun getQrData() {
        viewModelScope.launch {
            // Any exception thrown by the use case goes to onFailure instead of ending the
            // coroutine with an error.
            kotlin.runCatching { getScannerQrUserCase() }
                .onSuccess { qrDomain ->
                    qrDomain?.let {
                        uiState.update {
                            // A missing header or title yields an empty title, a missing message
                            // or track yields null, and the permission modal is passed through as
                            // is.
                            PrepareScanQrUiState(
                                title = qrDomain.header?.title ?: "",
                                message = qrDomain.message?.let {
                                    MessageAttrs(it.title, it.hierarchy, it.types, it.description)
                                },
                                track = qrDomain.track?.let { trackAttr ->
                                    trackAttrsMapper.toTrackAttrs(
                                        trackAttr,
                                    )
                                },
                                permissionModalDomain = qrDomain.permissionModal,
                            )
                        }
                    } ?: uiState.update {
                        // A null result gets a new Throwable carrying SCANNER_QR_DATA_NULL_ERROR.
                        // It uses the same error code as a thrown failure, so the two cases differ
                        // only in errorType.
                        ShowErrorUiState(
                            ErrorCode.FETCH_RESULT_QR_SCANNER,
                            Throwable(SCANNER_QR_DATA_NULL_ERROR),
                        )
                    }
                }.onFailure {
                    uiState.update {
                        // The caught exception is kept as errorType.
                        ShowErrorUiState(
                            ErrorCode.FETCH_RESULT_QR_SCANNER,
                            it,
                        )
                    }
                }
        }
    }

    companion object {
        /**
         * Message for the Throwable built when the use case returns null.
         */
        private const val SCANNER_QR_DATA_NULL_ERROR =
            "Data from scanner qr is null"
    }
}
