/*
 * Returns a new, argument-free CardReaderFragment per call, with a body identical to the other
 * fragment builders.
 */
package com.mercadopago.selling.card.reader.system

import com.mercadopago.selling.card.reader.system.presentation.CardReaderFragment

internal object CardReaderWithPMSystemProviderMLCGetBuilder1 : () -> CardReaderFragment {
    override fun invoke(): CardReaderFragment = CardReaderFragment()
}
