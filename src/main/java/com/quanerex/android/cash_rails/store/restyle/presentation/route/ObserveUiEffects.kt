/*
 * Collects the view model's UI effect flow while this composable stays in composition, and hands
 * each effect to the caller's callback through UiEffectCollector.
 */
package com.quanerex.android.cash_rails.store.restyle.presentation.route

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.quanerex.android.cash_rails.store.restyle.presentation.effect.StoreDetailUiEffect
import com.quanerex.android.cash_rails.store.restyle.presentation.viewmodel.StoreDetailViewModel

/**
 * Launched effect that collects UI effects from the ViewModel.
 */
@Composable
internal fun ObserveUiEffects(
    viewModel: StoreDetailViewModel,
    onUiEffect: (StoreDetailUiEffect) -> Unit
) {
    // A new view model instance cancels the old collection and starts a new one, but a changed
    // onUiEffect alone keeps the callback captured at launch.
    LaunchedEffect(viewModel) {
        viewModel.uiEffects.collect(UiEffectCollector(onUiEffect))
    }
}
