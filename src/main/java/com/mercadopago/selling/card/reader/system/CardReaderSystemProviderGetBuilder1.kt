/*
 * Supplies a fresh CardReaderFragment each time this singleton function object is invoked, taking
 * no arguments.
 */
package com.mercadopago.selling.card.reader.system

import com.mercadopago.selling.card.reader.system.presentation.CardReaderFragment

internal object CardReaderSystemProviderGetBuilder1 : () -> CardReaderFragment {
    override fun invoke(): CardReaderFragment = CardReaderFragment()
}
