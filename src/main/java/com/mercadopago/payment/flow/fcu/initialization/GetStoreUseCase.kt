/*
 * Fetches stores for the given options on the caller's dispatcher, and returns the value of
 * getOrDefault(null), which may be null.
 */
package com.mercadopago.payment.flow.fcu.initialization

import com.mercadopago.payment.flow.fcu.domain.repositories.PointOfSaleRepositoryImpl
import com.mercadopago.payment.flow.fcu.domain.repositories.SettingsRepository
import com.mercadopago.payment.flow.fcu.utils.network.getOrDefault
import kotlinx.coroutines.CoroutineDispatcher

class GetStoreUseCase(private val pointOfSaleRepository: SettingsRepository) {
    /**
     * The cast means any SettingsRepository other than PointOfSaleRepositoryImpl throws
     * ClassCastException.
     */
    suspend operator fun invoke(options: Map<String, Any>, dispatcher: CoroutineDispatcher) =
        (pointOfSaleRepository as PointOfSaleRepositoryImpl).getStores(options, dispatcher).getOrDefault(null)
}
