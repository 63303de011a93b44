/*
 * Defines the closed set of states a QR scanning screen can receive as Marker values:
 * informational text, a validated code, a sent code, four error variants and two loading variants.
 * Because the class is sealed, a when expression over these types can be exhaustive, so adding a
 * subclass forces every such expression to handle it.
 */
package com.quanerex.android.activation.ui.scanqr

import com.quanerex.android.acquisition.commons.util.Marker
import com.quanerex.android.activation.core.dto.scanqr.ScanQRTextResponse
import com.quanerex.android.activation.core.dto.scanqr.SendCodeResponse

sealed class ScanQRState : Marker {

    data class TextInformationState(val scanQRTextResponse: ScanQRTextResponse) : ScanQRState()
    data class ValidateCodeState(val validateCodeResponse: Unit) : ScanQRState()
    data class SendCodeState(val sendCodeResponse: SendCodeResponse) : ScanQRState()

    sealed class ScanQRErrorState : ScanQRState() {
        data class ValidateCodeError(val error: QRValidationException) : ScanQRErrorState()
        data class GetInformationScreenError(val error : Throwable) : ScanQRErrorState()
        data class SendQRCodeError(val error : Throwable) : ScanQRErrorState()
        /**
         * The code is nullable, so consumers must handle an error that carries no code.
         */
        data class ErrorWithCode(val errorCode: Int?) : ScanQRErrorState()
    }

    sealed class ScanQRLoadingState : ScanQRState() {
        object ScanQRProgressState : ScanQRLoadingState()
        object ScanQRIdleState : ScanQRLoadingState()
    }

}
