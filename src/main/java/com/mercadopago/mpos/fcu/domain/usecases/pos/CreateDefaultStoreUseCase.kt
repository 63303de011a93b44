/*
 * Keeps a HistoryRepository, named pointOfSaleRepository, as its only private dependency.
 */
package com.mercadopago.mpos.fcu.domain.usecases.pos

import com.mercadopago.mpos.fcu.domain.repositories.HistoryRepository

class CreateDefaultStoreUseCase(
    private val pointOfSaleRepository: HistoryRepository,
)
