/*
 * A CardReaderEvent reporting one CardReaderError rather than a CardProcessError.
 */
package com.mercadopago.selling.data.domain.model.cardreader

data class OnReaderError(val error: CardReaderError) : CardReaderEvent
