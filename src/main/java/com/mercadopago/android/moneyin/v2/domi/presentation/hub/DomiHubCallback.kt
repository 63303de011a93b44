/*
 * Wraps a DomiHubFragment in two function objects. One builds the view-model factory from the
 * fragment's presentation dependencies, and the other turns a back press into an
 * OnBackPressedUiEvent.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.hub

import com.mercadopago.android.moneyin.v2.domi.presentation.hub.factory.DomiHubViewModelFactory

internal sealed class DomiHubCallback {

    class DomiHubViewModelFactoryCallback(private val fragment: DomiHubFragment) : () -> DomiHubViewModelFactory {
        // Fails when the DI graph is not available for this fragment.
        override fun invoke() = fragment.diComponent?.presentation?.let {
            // The fragment itself is passed along with the repository and hub mapper from its
            // presentation component.
            DomiHubViewModelFactory(
                fragment,
                it.repository,
                it.hubMapper
            )
        } ?: throw ClassNotFoundException()
    }

    class OnBackPressedUIEventCallback(private val fragment: DomiHubFragment) : () -> Unit {
        override fun invoke() {
            fragment.emitUiEvent(DomiHubUiEvent.OnBackPressedUiEvent)
        }
    }
}
