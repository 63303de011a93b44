/*
 * Moves the shared coach mark state one position forward in the list, keeping the stored data and
 * index in step.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark

import androidx.compose.runtime.MutableState

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.models.CurrentCoachMarkModel

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class NextCoachMarkAction(private val coachMark: List<CoachMarkData>, private val currentCoachMarkModel: MutableState<CurrentCoachMarkModel>) : Lambda<Unit>(
    0
), Function0<Unit> {
    override fun invoke() {
        // Reads the current position. For example, with three items at index 1, index becomes 2
        // and coachMark[2] becomes current.
        val i = (currentCoachMarkModel.value).index
        var index = i + 1
        // At the last position, index equals coachMark.size, so this lookup throws. Callers must
        // invoke this only while a next item exists.
        currentCoachMarkModel.value = CurrentCoachMarkModel(coachMark[index], index)
    }
}
