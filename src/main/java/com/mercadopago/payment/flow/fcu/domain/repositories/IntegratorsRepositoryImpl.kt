/*
 * Sends the given FCMBody by building a SendIntegratorsNameCall around this repository and running
 * it inside the network helper's apiCall, whose result is returned unchanged.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.core.services.FcmService
import com.mercadopago.payment.flow.fcu.core.vo.fcm.FCMBody
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper

class IntegratorsRepositoryImpl(
    val fcmService: FcmService,
    private val networkHelper: NetworkHelper
) : JourneyRepository {

    suspend fun sendIntegratorsName(integratorsName: FCMBody) =
        networkHelper.apiCall { SendIntegratorsNameCall(this@IntegratorsRepositoryImpl, integratorsName).invoke() }
}
