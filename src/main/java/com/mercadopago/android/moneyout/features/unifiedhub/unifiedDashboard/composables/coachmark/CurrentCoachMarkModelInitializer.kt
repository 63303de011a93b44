/*
 * Builds the starting coach mark state from the first list element and pairs it with index 0. The
 * list must not be empty, because coachMark[0] throws otherwise.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark

import androidx.compose.runtime.MutableState

import com.google.android.gms.internal.mlkit_vision_face.mc
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark.models.CurrentCoachMarkModel

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class CurrentCoachMarkModelInitializer(private val coachMark: List<CoachMarkData>) : Lambda<MutableState<CurrentCoachMarkModel>>(
    0
), Function0<MutableState<CurrentCoachMarkModel>> {
    override fun invoke(): MutableState<CurrentCoachMarkModel> {
        // Pairing element 0 with index 0 keeps index equal to the item's list position, which
        // NextCoachMarkAction relies on when it steps forward.
        return mc.o(CurrentCoachMarkModel(coachMark[0], 0))
    }
}
