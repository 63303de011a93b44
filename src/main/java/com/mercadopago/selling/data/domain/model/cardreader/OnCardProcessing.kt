/*
 * A CardReaderEvent that carries a CardDataModel from the processcard package.
 */
package com.mercadopago.selling.data.domain.model.cardreader

import com.mercadopago.selling.data.domain.model.processcard.CardDataModel

data class OnCardProcessing(val cardData: CardDataModel) : CardReaderEvent
