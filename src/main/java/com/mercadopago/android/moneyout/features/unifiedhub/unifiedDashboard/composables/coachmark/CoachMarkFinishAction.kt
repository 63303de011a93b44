/*
 * Ends the coach mark flow by setting the shared draw flag to false and then calling onFinish.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark

import androidx.compose.runtime.MutableState

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class CoachMarkFinishAction(private val onFinish: () -> Unit, private val canDrawCoachMark: MutableState<Boolean>) : Lambda<Unit>(
    0
), Function0<Unit> {
    override fun invoke() {
        // This runs before onFinish, so onFinish and anything it triggers already see the flag as
        // false.
        canDrawCoachMark.value = false
        onFinish()
    }
}
