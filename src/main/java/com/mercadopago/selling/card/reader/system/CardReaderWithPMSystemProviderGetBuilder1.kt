/*
 * Singleton no-argument function returning a new CardReaderFragment on every call, like
 * CardReaderSystemProviderGetBuilder1.
 */
package com.mercadopago.selling.card.reader.system

import com.mercadopago.selling.card.reader.system.presentation.CardReaderFragment

internal object CardReaderWithPMSystemProviderGetBuilder1 : () -> CardReaderFragment {
    override fun invoke(): CardReaderFragment = CardReaderFragment()
}
