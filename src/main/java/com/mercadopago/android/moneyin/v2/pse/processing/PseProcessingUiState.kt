/*
 * States the processing screen renders: nothing yet, the first status response from the poller, or
 * an error with a numeric code taken from ApiErrorNumber.
 */
package com.mercadopago.android.moneyin.v2.pse.processing

import com.mercadopago.android.moneyin.v2.pse.commons.PseResponse
import com.mercadopago.android.moneyin.v2.pse.processing.model.PseProcessingResponse

sealed class PseProcessingUiState {
    object InitialUiState : PseProcessingUiState()
    data class ShowProcessingUiState(
        val pseProcessingAttrs: PseResponse<PseProcessingResponse>
    ) : PseProcessingUiState()

    data class ShowErrorUiState(
        val error: Throwable,
        val code: Int
    ) : PseProcessingUiState()
}
