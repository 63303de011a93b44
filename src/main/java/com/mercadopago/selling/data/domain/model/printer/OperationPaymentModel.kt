package com.mercadopago.selling.data.domain.model.printer

import com.mercadopago.selling.data.domain.model.CardReadingMethod

/**
 * Model class for printer operation payment.
 *
 * @param paymentId payment identifier
 * @param cardDescriptionModel see [CardDescriptionModel]
 * @param authorizationNumber authorization payment number
 * @param aid card application identifier
 * @param cardReadingMethod card reading method
 */
data class OperationPaymentModel(
    val paymentId: String,
    val cardDescriptionModel: CardDescriptionModel,
    val authorizationNumber: String,
    val aid: String,
    val cardReadingMethod: CardReadingMethod,
)
