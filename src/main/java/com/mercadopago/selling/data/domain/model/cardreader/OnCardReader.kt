/*
 * A CardReaderEvent that carries the CardReaderModel read from a card.
 */
package com.mercadopago.selling.data.domain.model.cardreader

data class OnCardReader(val cardInfo: CardReaderModel) : CardReaderEvent
