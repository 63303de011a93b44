/*
 * Loads identification types by building PointRepositoryImplGetIdentificationsType2 with this
 * repository and invoking it inside NetworkHelper.apiCall on the caller's dispatcher.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.core.services.FinancingService
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import kotlinx.coroutines.CoroutineDispatcher

class PointRepositoryImpl(
    private val networkHelper: NetworkHelper,
    val pointService: FinancingService
) : PointRepository {
    suspend fun getIdentificationsType(dispatcher: CoroutineDispatcher) =
        networkHelper.apiCall(dispatcher) {
            // this@PointRepositoryImpl names the repository explicitly, and a fresh instance is
            // created and invoked on every call.
            PointRepositoryImplGetIdentificationsType2(this@PointRepositoryImpl)()
        }
}
