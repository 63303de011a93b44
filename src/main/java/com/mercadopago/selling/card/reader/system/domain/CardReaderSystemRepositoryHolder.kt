/*
 * Wraps a CardReaderSystem; CardReaderViewModel's factory unwraps it as its repository.
 */
package com.mercadopago.selling.card.reader.system.domain

import com.mercadopago.selling.data.system.cardreader.CardReaderSystem

internal class CardReaderSystemRepositoryHolder(
    val cardReaderSystemRepository: CardReaderSystem
)
