/*
 * Builds a new CardReaderFragment each time it is invoked, so callers never share one fragment
 * instance.
 */
package com.mercadopago.selling.card.reader.system

import com.mercadopago.selling.card.reader.system.presentation.CardReaderFragment

internal object CardReaderWithPMSystemProviderFragmentFactory : () -> CardReaderFragment {
    override fun invoke() = CardReaderFragment()
}
