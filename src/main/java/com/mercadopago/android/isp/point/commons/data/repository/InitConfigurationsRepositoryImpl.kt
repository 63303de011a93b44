/*
 * Fetches the initial configurations for a device id from InitConfigurationsService, running the
 * request through networkHelper.apiCall on the injected dispatcher.
 */
package com.mercadopago.android.isp.point.commons.data.repository

import com.mercadopago.android.isp.point.commons.data.service.remote.InitConfigurationsService
import com.mercadopago.android.isp.point.commons.domain.repository.ActivityRepository
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class InitConfigurationsRepositoryImpl(
    private val networkHelper: NetworkHelper,
    private val initConfigurationsService: InitConfigurationsService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ActivityRepository {

    /**
     * deviceId is passed to the service unchanged, and the result type is whatever apiCall returns
     * for this request.
     */
    suspend fun getInitConfigurations(deviceId: String) = networkHelper.apiCall(dispatcher) {
        initConfigurationsService.getInitConfigurations(deviceId)
    }
}
