/*
 * Adapts a callback into a FlowCollector so ObserveUiEffects can collect the effect flow, passing
 * each effect to the callback in order of emission.
 */
package com.quanerex.android.cash_rails.store.restyle.presentation.route

import com.quanerex.android.cash_rails.store.restyle.presentation.effect.StoreDetailUiEffect
import kotlinx.coroutines.flow.FlowCollector

internal class UiEffectCollector(
    val onUiEffect: (StoreDetailUiEffect) -> Unit
) : FlowCollector<StoreDetailUiEffect> {
    override suspend fun emit(value: StoreDetailUiEffect) {
        // The callback runs inside the collecting coroutine, so the next effect waits until it
        // returns.
        onUiEffect(value)
    }
}
