/*
 * The processing presentation layer emits one of these screen states. There is an empty state and
 * a Lottie animation state with title and description. There is a congrats state carrying mapped
 * data, a Status, a feature id and a place id. Two error states carry a track path, an error code
 * and an optional cause. Because the class is sealed, a `when` over it can be exhaustive.
 */
package com.quanerex.android.cash_rails.business_component.processing.presentation

import com.quanerex.android.cash_rails.business_component.processing.presentation.model.CongratsDataAttrs
import com.quanerex.android.cash_rails.business_component.processing.presentation.model.FeatureId
import com.quanerex.android.cash_rails.business_component.processing.presentation.model.Status
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorCode
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs

internal sealed class ProcessingUiState {
    object ShowEmptyUiState : ProcessingUiState()

    data class ShowLottieUiState(
        val title: String,
        val description: String,
        val track: TrackAttrs?,
    ) : ProcessingUiState()

    data class ShowCongratsUiState(
        val congratsData: CongratsDataAttrs,
        val congratsType: Status,
        val tracks: TrackAttrs?,
        val featureId: FeatureId,
        val placeId: String
    ) : ProcessingUiState()

    /**
     * This state and ShowErrorCreateOrderUiState have identical fields; only the type tells the
     * checking-order failure apart from the creating-order failure.
     */
    data class ShowErrorCheckOrderUiState(
        val pathErrorTrack: String,
        val errorCode: ErrorCode,
        val errorType: Throwable? = null
    ) : ProcessingUiState()

    data class ShowErrorCreateOrderUiState(
        val pathErrorTrack: String,
        val errorCode: ErrorCode,
        val errorType: Throwable? = null
    ) : ProcessingUiState()
}
