/*
 * Lists every state the Pix charge-by-QR calculator screen can be in. Payload-free signals are
 * singleton objects and payload states are data classes, so a when over the sealed class must
 * cover each one.
 */
package com.quanerex.android.da_management.features.mlb.pix.qr.calculator.domain

import com.quanerex.android.da_management.commons.entities.ui.DaUiModel
import com.quanerex.android.da_management.commons.ui.congrats.FeedbackScreenData
import com.quanerex.android.da_management.features.mlb.pix.qr.calculator.model.PixChargeByQrData
import com.quanerex.android.da_management.features.mlb.pix.qr.review.model.PixBottomSheetVO

internal sealed class PixChargeByQRUiState {
    object Idle : PixChargeByQRUiState()
    object Hidden : PixChargeByQRUiState()
    /**
     * showKeyboard defaults to true, so a caller must pass false to render without raising the
     * keyboard.
     */
    data class Success(val data: DaUiModel, val showKeyboard: Boolean = true) : PixChargeByQRUiState()

    object TrackServiceRequest : PixChargeByQRUiState()
    /**
     * Carries the button's enabled flag together with an amount that may be null.
     */
    data class ContinueButton(val isEnabled: Boolean, val amount: Double?) : PixChargeByQRUiState()
    data class Error(val exception: Exception, val path: String) : PixChargeByQRUiState()
    data class SuccessFeedBack(val data: FeedbackScreenData) : PixChargeByQRUiState()
    data class ShowBottomSheet(val vo: PixBottomSheetVO) : PixChargeByQRUiState()
    data class CongratsToShare(val data: FeedbackScreenData) : PixChargeByQRUiState()
    data class Applied(val reason: String) : PixChargeByQRUiState()
    data class FtuRedirect(val deeplink: String) : PixChargeByQRUiState()
    data class Redirect(val deeplink: String) : PixChargeByQRUiState()
    object Closed : PixChargeByQRUiState()
    /**
     * Wraps the calculator's PixChargeByQrData as a state of its own, apart from Success and its
     * DaUiModel.
     */
    data class ObtainData(val data: PixChargeByQrData) : PixChargeByQRUiState()
}
