/*
 * Asks the location verification service to check the current flow, reading the flow id from the
 * session repository on every call and returning the raw Retrofit Response so callers check status
 * and body.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.data.datasource.remote

import com.mercadopago.android.isp.point.softpos.features.onboarding.data.datasource.dto.LocationVerifyResponse
import com.mercadopago.android.isp.point.softpos.features.onboarding.data.service.LocationVerifyService
import com.mercadopago.payment.flow.fcu.core.repositories.SessionRepositoryImpl

import retrofit2.Response

class LocationVerifyRemoteDataSourceImpl(
    private val locationVerifyService: LocationVerifyService,
    private val sessionRepository: Any,
) {

    // Verifies the location for the flow id of the current session.
    suspend fun verifyLocation(): Response<LocationVerifyResponse> {
        // The repository is typed Any, so this cast throws ClassCastException unless a
        // SessionRepositoryImpl was injected.
        val flowConfig = (sessionRepository as SessionRepositoryImpl).getFlowConfig()
        return locationVerifyService.verify(
            flowConfig.flowId
        )
    }
}
