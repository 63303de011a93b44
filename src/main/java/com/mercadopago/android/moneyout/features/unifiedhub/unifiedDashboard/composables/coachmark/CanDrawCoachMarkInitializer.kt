/*
 * Zero-argument initializer that returns a MutableState<Boolean> built by passing true to mc.o, so
 * the flag starts true; CoachMarkFinishAction is what later sets such a flag to false.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark

import androidx.compose.runtime.MutableState

import com.google.android.gms.internal.mlkit_vision_face.mc

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object CanDrawCoachMarkInitializer : Lambda<MutableState<Boolean>>(
    0
), Function0<MutableState<Boolean>> {
    override fun invoke(): MutableState<Boolean> {
        return mc.o(true)
    }
}
