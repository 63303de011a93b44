package com.quanerex.android.instore.framework.ui.activities.tips

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector para restablecer la visibilidad del campo de otra propina.
 */
internal class OtherAmountVisibilityResetCollector(
    private val isOtherAmountVisible: MutableState<Boolean>
) : FlowCollector<Unit> {
    /**
     * The emitted value carries nothing, so every event hides the other-amount field.
     */
    override suspend fun emit(value: Unit) {
        isOtherAmountVisible.value = false
    }
}
