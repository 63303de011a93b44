/*
 * Fetches point device orders for one user by passing the access token and user id straight to the
 * order service and returning its Retrofit response untouched.
 */
package com.mercadopago.mpos.fcu.datasources.repository

import com.mercadopago.mpos.fcu.datasources.remote.services.PointOrderService
import com.mercadopago.mpos.fcu.domain.dto.pointorder.PointOrderList
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import retrofit2.Response

class DeviceOrdersRepositoryImpl(
    private val onDeviceOrderService: PointOrderService,
    private val networkHelper: NetworkHelper
) : DeviceOrdersRepository {

    override suspend fun getPointDeviceOrders(
        accessToken: String,
        userId: String
    ): Response<PointOrderList> {
        // No status check or mapping happens here, so callers must read success and body
        // themselves.
        return onDeviceOrderService.fetchOrders(
            accessToken,
            userId
        )
    }
}
