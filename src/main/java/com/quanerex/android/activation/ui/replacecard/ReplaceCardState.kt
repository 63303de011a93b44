/*
 * Defines the states the replace-card screen reacts to: loaded content, shown or hidden progress,
 * and a failure that carries its Throwable. All of them implement Marker, which is the type
 * attachListener accepts.
 */
package com.quanerex.android.activation.ui.replacecard

import com.quanerex.android.acquisition.commons.util.Marker
import com.quanerex.android.activation.core.dto.GenericScreenActivationResponse

sealed class ReplaceCardState: Marker {
    data class TextInformationState(val informationScreen: GenericScreenActivationResponse) : ReplaceCardState()

    sealed class ProgressState : ReplaceCardState() {
        object VisibleProgressState : ProgressState()

        object HiddenProgressState : ProgressState()
    }

    data class ErrorState(val error: Throwable) : ReplaceCardState()
}
