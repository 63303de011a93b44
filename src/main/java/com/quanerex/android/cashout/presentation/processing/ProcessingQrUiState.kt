/*
 * Closed set of states for the QR processing screen: an idle singleton, a Lottie state with title,
 * description and optional track, a congrats result with its status, product and place id, and two
 * error states that carry only a tracking path.
 */
package com.quanerex.android.cashout.presentation.processing

import com.quanerex.android.cashout.common.congrats.Status
import com.quanerex.android.cashout.domain.models.CongratsData
import com.quanerex.android.cashout.domain.models.Track
import com.quanerex.android.cashout.framework.retrofit.ProductCash

internal sealed class ProcessingQrUiState {
    object IdleUiState : ProcessingQrUiState()

    data class ShowLottieUiState(
        val title: String,
        val description: String,
        val track: Track?
    ) : ProcessingQrUiState()

    data class ShowCongratsUiState(
        val congratsData: CongratsData,
        val congratsType: Status,
        val track: Track?,
        val productCash: ProductCash,
        val placeId: String
    ) : ProcessingQrUiState()

    data class ShowErrorCreateOrderUiState(
        val pathErrorTrack: String
    ) : ProcessingQrUiState()

    data class ShowErrorCheckOrderUiState(
        val pathErrorTrack: String
    ) : ProcessingQrUiState()
}
