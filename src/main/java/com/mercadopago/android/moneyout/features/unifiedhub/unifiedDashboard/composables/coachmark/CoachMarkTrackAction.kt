/*
 * Zero-argument action that reports tracking for whichever coach mark the shared state holds at
 * the moment it runs. It does not report the coach mark that was current when the action was
 * built.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark

import androidx.compose.runtime.MutableState

import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.models.CurrentCoachMarkModel

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

@Suppress("ScopeFunctionConversion")
internal class CoachMarkTrackAction(private val onTrack: (Track) -> Unit, private val currentCoachMarkModel: MutableState<CurrentCoachMarkModel>) : Lambda<Unit>(
    0
), Function0<Unit> {
    override fun invoke() {
        // The state is read on each call, so after NextCoachMarkAction changes it, this sends the
        // new item's track.
        onTrack.invoke(currentCoachMarkModel.value.coachMarkData.track)
    }
}
