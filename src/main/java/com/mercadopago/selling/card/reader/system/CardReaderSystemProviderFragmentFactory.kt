/*
 * Supplies a new CardReaderFragment on every call, usable wherever a no-argument fragment factory
 * is expected.
 */
package com.mercadopago.selling.card.reader.system

import com.mercadopago.selling.card.reader.system.presentation.CardReaderFragment

internal object CardReaderSystemProviderFragmentFactory : () -> CardReaderFragment {
    override fun invoke() = CardReaderFragment()
}
