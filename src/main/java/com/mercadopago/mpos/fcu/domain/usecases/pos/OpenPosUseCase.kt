/*
 * Holds a HistoryRepository privately and exposes no members of its own.
 */
package com.mercadopago.mpos.fcu.domain.usecases.pos

import com.mercadopago.mpos.fcu.domain.repositories.HistoryRepository

class OpenPosUseCase(private val pointOfSaleRepository: HistoryRepository) {

}
