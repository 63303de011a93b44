/*
 * Wraps a CardReaderSystem so it can be bound and injected.
 */
package com.mercadopago.selling.card.reader.system.domain

import com.mercadopago.selling.data.system.cardreader.CardReaderSystem

internal class CardReaderRepositoryHolder(
    val repository: CardReaderSystem
)
