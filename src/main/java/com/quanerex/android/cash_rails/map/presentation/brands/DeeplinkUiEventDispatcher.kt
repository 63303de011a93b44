package com.quanerex.android.cash_rails.map.presentation.brands

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Usable wherever a (String) -> Unit callback is expected; each call launches one coroutine that
 * is cancelled with the fragment's lifecycle.
 */
class DeeplinkUiEventDispatcher(val fragment: BrandListFragment) : (String) -> Unit {
    override fun invoke(deeplink: String) {
        val event = BrandListUiEvent.RemittancesCardTappedUiEvent(deeplink)
        // Forwards the tapped card's deeplink to the fragment's UI event pipeline
        fragment.lifecycleScope.launch {
            fragment.viewModel.onUiEvent(event)
        }
    }
}
