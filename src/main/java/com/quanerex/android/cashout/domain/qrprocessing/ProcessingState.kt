/*
 * Models what the status poll can report: nothing yet, still pending with texts to show, or a
 * final status with its congrats data, each with an optional track.
 */
package com.quanerex.android.cashout.domain.qrprocessing

import com.quanerex.android.cashout.domain.models.CongratsData
import com.quanerex.android.cashout.domain.models.Track
import com.quanerex.android.cashout.domain.qrprocessing.model.StatusProcessingCashout
import com.quanerex.android.cashout.domain.qrprocessing.model.Texts

sealed class ProcessingState {

    object IdleState : ProcessingState()

    data class PendingState(
        val texts: Texts,
        val track: Track?,
    ) : ProcessingState()

    data class CongratsState(
        val congratsStateType: StatusProcessingCashout,
        val congratsData: CongratsData,
        val track: Track?,
    ) : ProcessingState()
}
