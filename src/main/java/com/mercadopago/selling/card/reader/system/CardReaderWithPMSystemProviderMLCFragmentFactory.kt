/*
 * Acts as a no-argument function that creates a new CardReaderFragment on each invocation, with no
 * cached state.
 */
package com.mercadopago.selling.card.reader.system

import com.mercadopago.selling.card.reader.system.presentation.CardReaderFragment

internal object CardReaderWithPMSystemProviderMLCFragmentFactory : () -> CardReaderFragment {
    override fun invoke() = CardReaderFragment()
}
