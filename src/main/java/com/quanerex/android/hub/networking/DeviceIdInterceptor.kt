/*
 * OkHttp interceptor that reads a remote feature flag on every request. When the flag is on and a
 * device id is available, it rebuilds the request with the builder's a call, passing the device id
 * header name and that id. In every other case the request goes on unchanged. Because the flag is
 * checked per call, toggling it affects the next request without rebuilding the client.
 */
package com.quanerex.android.hub.networking

import com.quanerex.android.devices_sdk.devices.DeviceIdentifiers
import com.quanerex.android.hub.data.HubDataStore
import com.quanerex.android.hub.data.repository.ExternalRepository
import com.quanerex.android.hub.data.source.HubDataSource
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor responsible for adding device id to the request.
 *
 * @property hubFeatureFlagChecker The hub feature flag checker.
 * @property registrationExternalRepository The registration external repository.
 */
internal class DeviceIdInterceptor(
    private val hubFeatureFlagChecker: HubDataStore = HubDataStore(),
    private val registrationExternalRepository: ExternalRepository = ExternalRepository(
        HubDataSource()
    )
) : Interceptor {

    companion object {
        private const val DEVICE_ID_HEADER = "x-registration-device-id"
        private const val DEVICE_ID_FEATURE_FLAG = "is_registration_v3_device_id_header_enabled"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // The default of false means a flag with no value leaves the header out.
        val shouldSendDeviceId =
            FeatureFlagChecker.isFeatureEnabled(DEVICE_ID_FEATURE_FLAG, false)

        val newRequest = if (shouldSendDeviceId) {
            val deviceId = DeviceIdentifiers.getDeviceId()
            // A null device id falls through to the original request, so the header is only sent
            // with a real value.
            deviceId?.let {
                request.newBuilder()
                    .a(DEVICE_ID_HEADER, it)
                    .build()
            } ?: request
        } else {
            request
        }
        return chain.proceed(newRequest)
    }
}
