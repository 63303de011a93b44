/*
 * Holds a view model and one effect, and emits that effect into uiEffects when invoked.
 */
package com.quanerex.android.da_ops_management.core.features.limits.presentation.x.setup

private class EmitUiEffectLambda(
    private val viewModel: LimitsSetupXViewModel,
    private val newUiEffect: UiEffect
) {
    suspend fun invoke() {
        viewModel.uiEffects.emit(newUiEffect)
    }
}
