/*
 * Fetches a seller's Point device orders by passing the user id as the seller id along with the
 * access token, and returns the repository's ApiResult unchanged.
 */
package com.mercadopago.mpos.fcu.domain.usecases.onboarding

import com.mercadopago.mpos.fcu.datasources.repository.DeviceOrdersRepository
import com.mercadopago.mpos.fcu.datasources.repository.fetchPointDeviceOrders
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult
import kotlinx.coroutines.coroutineScope

class FtuPointUseCase(
    private val deviceOrdersRepository: DeviceOrdersRepository
) {

    /**
     * The coroutineScope returns only after the single fetch completes, and it rethrows anything
     * that fetch throws.
     */
    suspend operator fun invoke(userId: String, accessToken: String): ApiResult =
        coroutineScope {
            deviceOrdersRepository.fetchPointDeviceOrders(sellerId = userId, accessToken = accessToken)
        }
}
