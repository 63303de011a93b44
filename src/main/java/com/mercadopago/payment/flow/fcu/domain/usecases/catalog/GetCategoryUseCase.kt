/*
 * Takes a CardRepository as a plain constructor parameter, not a property, so instances keep no
 * reference.
 */
package com.mercadopago.payment.flow.fcu.domain.usecases.catalog

import com.mercadopago.payment.flow.fcu.domain.repositories.CardRepository

class GetCategoryUseCase(
    catalogRepository: CardRepository,
)
