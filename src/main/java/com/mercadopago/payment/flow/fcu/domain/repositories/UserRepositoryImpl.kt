package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.core.services.PoiOwnerService
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import kotlinx.coroutines.CoroutineDispatcher

internal class UserRepositoryImpl(
    private val networkHelper: NetworkHelper,
    val userService: PoiOwnerService
): FinancingRepository {

    /**
     * Runs on the ioDispatcher the caller supplies. content is forwarded to getCurrentUser
     * unchanged.
     */
    override suspend fun getUserProfile(content: Map<String, String>, ioDispatcher: CoroutineDispatcher) = networkHelper.apiCall(ioDispatcher) {
        userService.getCurrentUser(content)
    }
}
