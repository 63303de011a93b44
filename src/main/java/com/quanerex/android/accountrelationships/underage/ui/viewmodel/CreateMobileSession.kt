/*
 * Builds a session request from navigation data, a device profile session and a device id, sends
 * it through the repository and publishes the mapped session on sessionLiveData. Any throwable
 * raised by these steps is posted as a failure result instead of propagating to the caller.
 */
package com.quanerex.android.accountrelationships.underage.ui.viewmodel

import android.app.Application
import com.quanerex.android.accountrelationships.commons.data.ARErrorResponse
import com.quanerex.android.accountrelationships.commons.data.SessionResult
import com.quanerex.android.accountrelationships.underage.data.model.UAMeliIdCreateSessionBody
import com.quanerex.android.accountrelationships.underage.data.model.UAMeliIdCreateSessionRequest
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import kotlinx.coroutines.withContext

internal suspend fun UAMeliIdSessionViewModel.createMobileSession(application: Application, validationId: String) {
    try {
        val navigation = navigationProvider.createNavigation(application)
        val mobileDeviceProfileSession = MobileDeviceProfileSession(application)
        val deviceId = deviceIdProvider.fetchDeviceId(application, "under_age_meli_id_create_session")

        // The validation id, the wrapped profile session, the navigation data and the device id
        // are passed positionally, so their order must match the request's constructor.
        val createSessionBody = UAMeliIdCreateSessionRequest(
            validationId,
            UAMeliIdCreateSessionBody(
                mobileDeviceProfileSession
            ),
            navigation,
            deviceId
        )

        val response = repository.createSession(createSessionBody)
        val session = sessionMapper.createSession(response, "UAMeliIdSessionViewModel")

        withContext(dispatcherProvider.ui()) {
            sessionLiveData.postValue(SessionResult.Success(session))
        }
    } catch (e: Throwable) {
        // The failure result carries both the error built from the throwable and the original
        // throwable itself.
        withContext(dispatcherProvider.ui()) {
            sessionLiveData.postValue(SessionResult.Failure(ARErrorResponse.fromThrowable(e), e))
        }
    }
}
