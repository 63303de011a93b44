/*
 * Forwards taps to a callback: when it collects an interaction flow, each PressInteraction.Release
 * calls onClick once. Presses, cancels and every other interaction are ignored.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.searchinput

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector

internal class PressReleaseCollector(
    private val onClick: () -> Unit
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when(value) {
            is PressInteraction.Release -> {
                onClick()
            }
            else -> Unit // Do Nothing
        }
    }
}
