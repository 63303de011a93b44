/*
 * A CardReaderEvent reporting one CardProcessError; CardReaderError values travel in
 * OnReaderError.
 */
package com.mercadopago.selling.data.domain.model.cardreader

data class OnError(val error: CardProcessError) : CardReaderEvent
