/*
 * Builds the congrats screen variant that listens on ScreenListenerNine, the listener the timeout
 * plugin notifies. It swaps in CongratsExtensionsViewModel through CongratsViewModelFactory, and
 * the final override stops subclasses from changing that choice.
 */
package com.mercadopago.selling.unified.congrats.presentation

import androidx.lifecycle.ViewModelProvider
import com.mercadopago.selling.core.screenlistener.ScreenListenerNine
import com.mercadopago.selling.unified.congrats.presentation.factory.CongratsViewModelFactory

internal open class CongratsExtensionsFragment :
    CongratsUnifiedFragment(listener = ScreenListenerNine) {

    final override fun initViewModel() {
        val viewModelProvider = ViewModelProvider(
            this,
            CongratsViewModelFactory(this.requireContext())
        )

        viewModel = viewModelProvider.get(CongratsExtensionsViewModel::class.java)
    }
}
