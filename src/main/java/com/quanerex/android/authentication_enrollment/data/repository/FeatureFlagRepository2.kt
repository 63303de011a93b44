package com.quanerex.android.authentication_enrollment.data.repository

import com.google.firebase.perf.config.u
import com.quanerex.android.authentication_enrollment.data.model.AuthenticatedBearer2
import com.quanerex.android.authentication_enrollment.data.model.EnrollmentSession
import com.quanerex.android.authentication_enrollment.data.model.FeatureFlagFeatureEnabledResponse
import com.quanerex.android.authentication_enrollment.data.service.FeatureFlagService2
import com.quanerex.android.authentication_enrollment.data.source.FeatureFlagRemoteDataSource2
import com.quanerex.android.restclient.RestClient
import java.util.concurrent.TimeUnit

internal class FeatureFlagRepository2(
    @Suppress("PrivatePropertyName") private val remoteDataSource: FeatureFlagRemoteDataSource2
) {
    /**
     * Asks whether featureId is enabled, sending the session's access token as a bearer header.
     */
    suspend fun isFeatureEnabled(
        featureId: String,
        enrollmentSession: EnrollmentSession
    ): FeatureFlagFeatureEnabledResponse {
        val bearer = AuthenticatedBearer2(enrollmentSession.accessToken)
        val serviceProvider = remoteDataSource.serviceProvider
        // The service is created once and cached by the provider
        if (serviceProvider.service == null) {
            // Connect and read timeouts are both 15 seconds.
            val builder = RestClient.createBuilder("https://api.payments.example/ignite/")
            builder.setConnectTimeout(15L, TimeUnit.SECONDS)
            builder.setReadTimeout(15L, TimeUnit.SECONDS)
            serviceProvider.service = builder.setWriteTimeout(15L, TimeUnit.SECONDS).createService(FeatureFlagService2::class.java)
        }
        val service = serviceProvider.service as FeatureFlagService2
        // A non-successful response or missing body yields status false for the queried id, so an
        // HTTP error reads as the feature being off.
        service.isFeatureEnabled(featureId, bearer.value)
            .let { response ->
                return response.body()
                    ?.takeIf { response.isSuccessful }
                    ?: FeatureFlagFeatureEnabledResponse(id = featureId, status = false)
            }
    }
}
