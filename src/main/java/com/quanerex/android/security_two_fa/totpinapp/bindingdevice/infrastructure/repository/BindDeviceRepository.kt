/*
 * Checks a BindDeviceBuilder, turns it into a request and sends it through a BindDeviceService
 * cached on the data source's rest adapter. A null or empty field stops the call with
 * TrackableException before any network work. The service is built on the first call and stored
 * back on the adapter for reuse.
 */
package com.quanerex.android.security_two_fa.totpinapp.bindingdevice.infrastructure.repository

import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.security_two_fa.totpinapp.bindingdevice.data.entities.BindDeviceBody
import com.quanerex.android.security_two_fa.totpinapp.bindingdevice.data.entities.BindDeviceRequest
import com.quanerex.android.security_two_fa.totpinapp.bindingdevice.data.entities.BindDeviceResponse
import com.quanerex.android.security_two_fa.totpinapp.bindingdevice.data.entities.builder.BindDeviceBuilder
import com.quanerex.android.security_two_fa.totpinapp.bindingdevice.data.source.BindDeviceDataSource
import com.quanerex.android.security_two_fa.totpinapp.bindingdevice.infrastructure.service.BindDeviceService
import java.util.concurrent.TimeUnit
import retrofit2.converter.gson.GsonConverterFactory

internal class BindDeviceRepository(
    private val remoteDataSource: BindDeviceDataSource = BindDeviceDataSource()
) {

    /**
     * Fields are checked in order: group id, device profile id, then verification code. The first
     * bad one sets the message, and the service's result, possibly null, is returned.
     */
    @Throws(TrackableException::class)
    suspend fun bindDevice(bindDeviceBuilder: BindDeviceBuilder): BindDeviceResponse? {
        // takeIf turns an empty string into null, so both null and "" reach the throw; for
        // example, a groupId of "" fails with the Group Id message.
        val bindDeviceBody = BindDeviceBody(
            bindDeviceBuilder.groupId?.takeIf { it.isNotEmpty() } ?: throw TrackableException("BindDeviceBuilder: Group Id could not be null or empty."),
            bindDeviceBuilder.deviceProfileId?.takeIf { it.isNotEmpty() } ?: throw TrackableException("BindDeviceBuilder: Device Profile Id could not be null or empty.")
        )

        // The verification code is kept outside the body because it is sent as a header, not in
        // the JSON payload.
        val bindDeviceRequest = BindDeviceRequest(
            bindDeviceBuilder.verificationCode?.takeIf { it.isNotEmpty() } ?: throw TrackableException("BindDeviceBuilder: Verification Code could not be null or empty."),
            bindDeviceBody
        )

        val restAdapter = remoteDataSource.restAdapter
        // Creates the service once per adapter, guarded by double-checked locking
        val service = restAdapter.service ?: synchronized(restAdapter) {
            // The second check inside the lock stops a thread that waited on the lock from
            // building another service after the first thread stored one.
            restAdapter.service ?: RestClient.createBuilder("https://api.vendor.example/security_devices/")
                .apply {
                    setConnectTimeout(15, TimeUnit.SECONDS)
                    setReadTimeout(15, TimeUnit.SECONDS)
                    setWriteTimeout(15, TimeUnit.SECONDS)
                    // The Gson converter turns BindDeviceBody into the JSON request body and
                    // parses the reply into BindDeviceResponse.
                    addConverterFactory(GsonConverterFactory.create())
                }.create(BindDeviceService::class.java)
                .also { restAdapter.service = it }
        }

        // This suspends until the POST finishes, with the code in the x-verification-code header
        // and the body as JSON.
        return service.bindDevice(bindDeviceRequest.verificationCode, bindDeviceRequest.bindDeviceBody)
    }
}
