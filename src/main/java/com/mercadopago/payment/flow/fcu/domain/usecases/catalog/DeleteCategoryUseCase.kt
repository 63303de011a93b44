package com.mercadopago.payment.flow.fcu.domain.usecases.catalog

import com.mercadopago.payment.flow.fcu.domain.repositories.CardRepository

/**
 * Holds the CardRepository it is given as its only state; the catalog models read it as
 * repository.
 */
class DeleteCategoryUseCase(
    val repository: CardRepository,
)
